/*
 * Shows a transparent, untitled dialog from the dlg_media layout whose two buttons report to a
 * DialogUpdateListener, each passing the dialog so the handler can close it.
 */
package com.drabedex.legacystb.setting;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.drabedex.legacystb.R;

public class MediaDlg extends Dialog
{
	public interface DialogUpdateListener
	{
		void OnUpdateSkipClick(Dialog dialog);
		void OnUpdateNowClick(Dialog dialog);
	}

	public MediaDlg(Context context, final DialogUpdateListener listener)
	{
		super(context);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.dlg_media);

		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

		// The layout is set in the constructor, so the buttons already exist here; neither handler
		// dismisses the dialog by itself.
		findViewById(R.id.dlg_update_skip_btn).setOnClickListener(view -> listener.OnUpdateSkipClick(MediaDlg.this));

		findViewById(R.id.dlg_update_now_btn).setOnClickListener(view -> listener.OnUpdateNowClick(MediaDlg.this));
	}
}
