package com.drabedex.legacystb.tvguide.epg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.tvguide.TvGuideEPGEventModel;
import com.drabedex.legacystb.utils.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The guide grid: a time bar on top, then one row per channel (logo and name on the left) with
 * each programme drawn as a cell placed by its start and end across a two-hour window. A line
 * marks the current time. Keys move the selection (left/right between programmes of the row,
 * up/down between channels) and centre clicks the selected programme; taps on the channel
 * column, a programme or the reset control at the top left go to the EPGClickListener.
 */
public class EPG extends ViewGroup {
    /**
     * 1 800 000 ms, so WINDOW below is 7 200 000 ms, two hours.
     */
    private static final long HALF_HOUR = 30 * 60 * 1000L;
    private static final long WINDOW = 4 * HALF_HOUR;
    private static final int BACKGROUND = Color.parseColor("#101820");
    private static final int BAR = Color.parseColor("#263238");
    private static final int CHANNEL = Color.parseColor("#1C2833");
    private static final int CHANNEL_SELECTED = Color.parseColor("#0D47A1");
    private static final int CELL = Color.parseColor("#2E3B4E");
    private static final int CELL_CURRENT = Color.parseColor("#00695C");
    private static final int CELL_SELECTED = Color.parseColor("#2962FF");
    private static final int LOGO_BOX = Color.parseColor("#455A64");
    private static final int NOW_LINE = Color.parseColor("#FF5252");
    private static final int TEXT = Color.WHITE;
    private static final int TEXT_DIM = Color.parseColor("#B0BEC5");

    public boolean isDataSet = false;
    private EPGData epgData;
    private EPGClickListener clickListener;
    /**
     * Sized to the channel count by setEPGData, but each entry is only built on first use by
     * row().
     */
    private Row[] rows = new Row[0];
    private final Map<String, Bitmap> logos = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float barHeight, rowHeight, channelWidth, gap, pad;
    private long windowStart;
    private int selectedChannel = 0;
    /**
     * -1 means a channel is selected with no programme in it; centre then reports a channel click.
     */
    private int selectedEvent = -1;
    /**
     * Index of the channel shown in the top row, kept so the selected row stays on screen.
     */
    private int firstRow = 0;
    /**
     * The event carrying the selected flag, kept so the flag can be cleared when the selection
     * moves.
     */
    private TvGuideEPGEventModel selected;
    private final Runnable tick = this::invalidate;

    /**
     * The events of one channel, copied so that the selected mark stays on the same objects, with
     * their times read once (0 when a time cannot be read).
     */
    private static class Row {
        List<TvGuideEPGEventModel> events;
        long[] start, end;
    }

    public EPG(Context context) {
        this(context, null);
    }

    public EPG(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EPG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default, and the whole grid is drawn there.
        setWillNotDraw(false);
        float d = getResources().getDisplayMetrics().density;
        barHeight = 36 * d;
        rowHeight = 56 * d;
        channelWidth = 180 * d;
        gap = 2 * d;
        pad = 8 * d;
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        // Floored to a multiple of 30 minutes since the epoch; for example, 10:47 gives 10:30.
        windowStart = alignedNow();
    }

    public void setEPGData(EPGData epgData) {
        this.epgData = epgData;
        isDataSet = epgData != null && epgData.hasData();
        // Old rows are dropped, so the events are read again from the new data.
        rows = new Row[isDataSet ? epgData.getChannelCount() : 0];
        selectedChannel = 0;
        selectedEvent = -1;
        firstRow = 0;
    }

    public EPGData getEpgData() {
        return epgData;
    }

    public void setEPGClickListener(EPGClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Reloads the programmes, moves the window back to the current time and selects the programme
     * on air in the selected row. The grid jumps there; withAnimation is not used.
     */
    public void recalculateAndRedraw(boolean withAnimation) {
        // Emptying rows makes row() read the events afresh. Keeping the selected index but
        // clamping it to the last row covers a shorter channel list.
        rows = new Row[isDataSet ? epgData.getChannelCount() : 0];
        windowStart = alignedNow();
        if (isDataSet)
            setSelectedChannel(Math.min(selectedChannel, rows.length - 1));
        invalidate();
    }

    /** Selects the channel row and, in it, the programme on air (or the next one). */
    public void setSelectedChannel(int position) {
        if (!isDataSet || position < 0 || position >= rows.length)
            return;
        selectedChannel = position;
        // The later of now and the window start is used, so after paging ahead the selection stays
        // inside the shown window.
        selectEvent(eventAt(position, Math.max(System.currentTimeMillis(), windowStart), true));
        // At least 1, so before layout (height 0) the selected row still ends up as the top row.
        // For example, a bar plus five and a half row heights gives 5.
        int visible = Math.max(1, (int) ((getHeight() - barHeight) / rowHeight));
        // Scrolls only as far as needed to bring the row into view.
        if (position < firstRow)
            firstRow = position;
        else if (position >= firstRow + visible)
            firstRow = position - visible + 1;
        invalidate();
    }

    /** The programme on air now for the selected channel, or null. */
    public TvGuideEPGEventModel getLiveEpg() {
        if (!isDataSet)
            return null;
        int index = eventAt(selectedChannel, System.currentTimeMillis(), false);
        return index < 0 ? null : row(selectedChannel).events.get(index);
    }

    public void clearEPGImageCache() {
        logos.clear();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (!isDataSet || event.getAction() != KeyEvent.ACTION_DOWN)
            return super.dispatchKeyEvent(event);
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Stops at the first programme of the row and does not wrap to another channel.
                if (selectedEvent > 0)
                    selectEvent(selectedEvent - 1);
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (selectedEvent + 1 < row(selectedChannel).events.size())
                    selectEvent(selectedEvent + 1);
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                int next = selectedChannel + (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP ? -1 : 1);
                // At the first or last channel the key is still consumed, so focus does not leave
                // the grid.
                if (next < 0 || next >= rows.length)
                    return true;
                // Keeps about the same time across rows: the start of the selected programme, but
                // not before the window, so the window does not jump back. setSelectedChannel must
                // run first, because selectEvent works on the row in selectedChannel.
                long time = selectedEvent < 0 ? windowStart
                        : Math.max(row(selectedChannel).start[selectedEvent], windowStart);
                setSelectedChannel(next);
                selectEvent(eventAt(next, time, true));
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                click(selectedChannel, selectedEvent);
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
        invalidate();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action is consumed, because the ACTION_UP only arrives after the ACTION_DOWN was
        // taken.
        if (event.getAction() != MotionEvent.ACTION_UP)
            return true;
        float x = event.getX(), y = event.getY();
        // In the top bar only the part over the channel column, where "Now" is drawn, reacts.
        if (y < barHeight) {
            if (x < channelWidth && clickListener != null)
                clickListener.onResetButtonClicked();
            return true;
        }
        // For example, with firstRow 3, a tap 2.5 row heights below the bar hits row 5. Taps below
        // the last row are ignored.
        int position = firstRow + (int) ((y - barHeight) / rowHeight);
        if (!isDataSet || position >= rows.length)
            return true;
        if (x < channelWidth) {
            setSelectedChannel(position);
            click(position, -1);
        } else {
            // Linear across the width right of the channel column. For example, with 1200 px of
            // grid, a tap 300 px in is windowStart plus 30 minutes.
            long time = windowStart + (long) ((x - channelWidth) * WINDOW / (getWidth() - channelWidth));
            // A tap on a gap between programmes does nothing.
            int index = eventAt(position, time, false);
            if (index >= 0) {
                setSelectedChannel(position);
                selectEvent(index);
                click(position, index);
            }
        }
        return true;
    }

    /**
     * There are no child views; everything is drawn in onDraw.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        float width = getWidth();
        long windowEnd = windowStart + WINDOW;
        paint.setColor(BAR);
        canvas.drawRect(0, 0, width, barHeight, paint);
        paint.setColor(CELL_SELECTED);
        // The "Now" control sits in the bar over the channel column, the same area onTouchEvent
        // sends to onResetButtonClicked.
        rect.set(pad, gap * 2, channelWidth - pad, barHeight - gap * 2);
        canvas.drawRoundRect(rect, gap * 2, gap * 2, paint);
        drawText(canvas, "Now", rect.left + pad, rect.centerY(), rect.width() - pad, TEXT);
        // One label per half hour, four across the window.
        for (long t = windowStart; t < windowEnd; t += HALF_HOUR)
            drawText(canvas, Constants.clockFormat.format(new Date(t)), xOf(t) + pad, barHeight / 2, xOf(t + HALF_HOUR) - xOf(t) - 2 * pad, TEXT_DIM);
        if (isDataSet) {
            // Stops at the first row whose top lies below the view.
            for (int r = firstRow; r < rows.length && barHeight + (r - firstRow) * rowHeight < getHeight(); r++) {
                float top = barHeight + (r - firstRow) * rowHeight;
                EPGChannel channel = epgData.getChannel(r);
                paint.setColor(r == selectedChannel ? CHANNEL_SELECTED : CHANNEL);
                canvas.drawRect(0, top, channelWidth - gap, top + rowHeight - gap, paint);
                rect.set(pad, top + pad, pad + rowHeight - 2 * pad, top + rowHeight - pad);
                Bitmap logo = logo(channel.getStreamIcon());
                paint.setColor(LOGO_BOX);
                if (logo == null)
                    canvas.drawRect(rect, paint);
                else
                    canvas.drawBitmap(logo, null, rect, paint);
                drawText(canvas, channel.getName(), rect.right + pad, top + rowHeight / 2, channelWidth - rect.right - 2 * pad, TEXT);
                Row row = row(r);
                canvas.save();
                // The clip keeps cells that run past the window from painting over the channel
                // column; restore below undoes it for the next row.
                canvas.clipRect(channelWidth, top, width, top + rowHeight);
                for (int i = 0; i < row.events.size(); i++) {
                    // A programme ending exactly at the window start, or starting exactly at its
                    // end, is not drawn.
                    if (row.end[i] <= windowStart || row.start[i] >= windowEnd)
                        continue;
                    TvGuideEPGEventModel event = row.events.get(i);
                    // Cells are cut to the visible part of the window.
                    float left = Math.max(xOf(row.start[i]), channelWidth);
                    float right = Math.min(xOf(row.end[i]), width);
                    // Selected wins over on-air, which wins over plain.
                    paint.setColor(event.isSelected() ? CELL_SELECTED : event.isCurrent() ? CELL_CURRENT : CELL);
                    canvas.drawRect(left, top, right - gap, top + rowHeight - gap, paint);
                    drawText(canvas, event.getTitle(), left + pad, top + rowHeight / 2, right - left - 2 * pad, TEXT);
                }
                canvas.restore();
            }
        }
        long now = System.currentTimeMillis();
        if (now >= windowStart && now < windowEnd) {
            paint.setColor(NOW_LINE);
            canvas.drawRect(xOf(now) - gap / 2, 0, xOf(now) + gap / 2, getHeight(), paint);
        }
        // Moves the now-line along while the guide is shown.
        removeCallbacks(tick);
        postDelayed(tick, 60 * 1000L);
    }

    private void click(int position, int index) {
        if (clickListener == null)
            return;
        if (index < 0)
            clickListener.onChannelClicked(position, epgData.getChannel(position));
        else
            clickListener.onEventClicked(position, index, row(position).events.get(index));
    }

    /** Marks the programme at index of the selected row as selected and scrolls the window to it. */
    private void selectEvent(int index) {
        // The old flag is cleared first, so at most one programme shows as selected, even after
        // rows were rebuilt.
        if (selected != null)
            selected.setSelected(false);
        selected = null;
        selectedEvent = index;
        if (index < 0)
            return;
        Row row = row(selectedChannel);
        selected = row.events.get(index);
        selected.setSelected(true);
        // The window moves only when the programme lies wholly outside it, then starts at the
        // programme's half hour. For example, a start of 14:50 gives a 14:30 to 16:30 window.
        if (row.end[index] <= windowStart || row.start[index] >= windowStart + WINDOW)
            windowStart = row.start[index] - row.start[index] % HALF_HOUR;
    }

    /**
     * The index of the programme of the row that is on at time, or -1; with orNext, the first
     * one starting after time (or the last one) when none is on.
     */
    private int eventAt(int position, long time, boolean orNext) {
        Row row = row(position);
        for (int i = 0; i < row.events.size(); i++) {
            if (row.start[i] <= time && time < row.end[i])
                return i;
            if (orNext && row.start[i] > time)
                return i;
        }
        return orNext ? row.events.size() - 1 : -1;
    }

    private Row row(int position) {
        // Times are read once here, so an event whose times throw cannot break drawing or key
        // handling.
        if (rows[position] == null) {
            Row row = new Row();
            row.events = new ArrayList<>(epgData.getEvents(position));
            row.start = new long[row.events.size()];
            row.end = new long[row.events.size()];
            for (int i = 0; i < row.events.size(); i++) {
                try {
                    row.start[i] = row.events.get(i).getStart();
                    row.end[i] = row.events.get(i).getEnd();
                } catch (RuntimeException e) {
                    // A start and end of 0 never contain a time and never start after one, so such
                    // an event is neither drawn nor matched.
                    row.start[i] = row.end[i] = 0;
                }
            }
            rows[position] = row;
        }
        return rows[position];
    }

    /** The channel logo once Glide has loaded it; null until then (a plain box is drawn). */
    private Bitmap logo(String url) {
        if (TextUtils.isEmpty(url))
            return null;
        if (!logos.containsKey(url)) {
            // The null entry marks a load in progress, so the following draws do not start another
            // request.
            logos.put(url, null);
            // The logo box is rowHeight minus 2 * pad square, as drawn in onDraw.
            int size = (int) (rowHeight - 2 * pad);
            Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>(size, size) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    logos.put(url, resource);
                    invalidate();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Dropping the entry lets a later draw request the logo again.
                    logos.remove(url);
                }
            });
        }
        return logos.get(url);
    }

    private void drawText(Canvas canvas, String text, float x, float centerY, float maxWidth, int color) {
        // Nothing is drawn for a cell too narrow to hold text after padding.
        if (text == null || maxWidth <= 0)
            return;
        textPaint.setColor(color);
        CharSequence shown = TextUtils.ellipsize(text, textPaint, maxWidth, TextUtils.TruncateAt.END);
        // ascent is negative and descent positive, so this offset puts the middle of the text on
        // centerY.
        canvas.drawText(shown, 0, shown.length(), x, centerY - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }

    private float xOf(long time) {
        // Not clamped: for example, windowStart plus one hour maps halfway across the grid, and
        // times outside the window map outside it.
        return channelWidth + (time - windowStart) * (getWidth() - channelWidth) / WINDOW;
    }

    private static long alignedNow() {
        long now = System.currentTimeMillis();
        return now - now % HALF_HOUR;
    }
}
