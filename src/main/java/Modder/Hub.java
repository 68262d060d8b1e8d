/*
 * Shows a non-cancelable dialog whose text, colors, font paths and link targets are decoded at run
 * time, unless a marker folder already exists under the app's external files directory. Mod checks
 * for that folder, then builds the title, body, checkbox and three buttons, each wired to an inner
 * listener. The negative button's listener reads the shared static checkbox and either creates the
 * folder or deletes it recursively, so the checkbox decides whether the next Mod call shows
 * anything. That listener needs Mod to have run first, since only Mod assigns the checkbox.
 */
package Modder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class Hub {
	/**
	 * Static so ClearCacheListener can read the checkbox Mod created; each Mod call that builds a
	 * dialog replaces it, and it stays null until Mod gets that far.
	 */
	private static CheckBox save_mt_dlg;
	
	/**
	 * Only checks existence; a plain file at the path counts the same as a directory.
	 */
	public static boolean କୃଷ୍ଣisHere(String path) {
		File f = new File(path);
		return f.exists();
	}
	/**
	 * mkdirs also creates any missing parent directories; nothing happens when the path already
	 * exists, even as a file.
	 */
	public static void ରାଧାmake(String path) {
		if (!କୃଷ୍ଣisHere(path)) {
			File f = new File(path);
			f.mkdirs();
		}
	}
	/**
	 * Returns the absolute path of the app-specific external files directory; callers append names
	 * with concat, which adds no separator, so the decoded name must begin with one to form a
	 * child path.
	 */
	public static String ରାଧାରାଣୀ୧(Context context) {
		return context.getExternalFilesDir(null).getAbsolutePath();
	}
	/**
	 * Deletes a file, or a directory depth-first: children are removed before the directory
	 * itself, because File.delete only succeeds on an empty directory.
	 */
	public static void ରାଧାରାଣୀ(String path) {
		File D = new File(path);
		if (!D.exists())
			return;
		if (D.isFile()) 
			D.delete();
		else {
			// listFiles returns null on an I/O error; the children are then skipped and only the
			// delete of D itself is tried.
			File[] files = D.listFiles();
			if (files != null) {
				for (int i = 0; i < files.length; i++) {
					File file = files[i];
					if (file.isDirectory()) 
						ରାଧାରାଣୀ(file.getAbsolutePath());
					// A subdirectory handled by the recursive call above no longer exists here, so
					// isFile is false and it is not touched twice.
					if (file.isFile()) 
						file.delete();
				}
			}
			D.delete();
		}
	}
	/**
	 * Builds and shows the dialog unless the marker path exists. Code and the listener's
	 * folderName come from the same Base64 literal, so the folder the checkbox creates is exactly
	 * the one tested here.
	 */
	public static void Mod(Context context) {
        // Each value is Base64-encoded twice
        byte[] aux00 = Base64.decode("TDAxdlpHUmxjbDlJZFdJdg==".getBytes(), Base64.DEFAULT);
        // The first decode's bytes are read as text and decoded again to give the final name.
        byte[] aux01 = Base64.decode(new String(aux00).getBytes(), Base64.DEFAULT);
        final String Code = new String(aux01);
		
        byte[] aux10 = Base64.decode("VFc5a1pHVnlYMGgxWWw5VWFYUnNaUT09".getBytes(), Base64.DEFAULT);
        byte[] aux11 = Base64.decode(new String(aux10).getBytes(), Base64.DEFAULT);
        final String FontPath = new String(aux11);
		
        byte[] aux20 = Base64.decode("VFc5a1pHVnlYMGgxWWw5TmMyYz0=".getBytes(), Base64.DEFAULT);
        byte[] aux21 = Base64.decode(new String(aux20).getBytes(), Base64.DEFAULT);
        final String FontPath2 = new String(aux21);
		
		// Early exit: once the negative button has created the folder, later calls show nothing
		// until it is deleted.
		if (କୃଷ୍ଣisHere(ରାଧାରାଣୀ୧(context).concat(Code)))
			return;
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		LinearLayout lin1 = new LinearLayout(context);
        lin1.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	
		TextView tv = new TextView(context);
		tv.setText(Html.fromHtml(decodeString(0,35,9478)));
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
		tv.setPadding(45, 30, 45, 10);
		// Font file names come from the double-decoded asset paths above; createFromAsset fails at
		// run time if the asset is absent.
		Typeface customFont = Typeface.createFromAsset(context.getAssets(), FontPath);
        tv.setTypeface(customFont);
		tv.setGravity(Gravity.CENTER);
		tv.setTextSize(25);
		builder.setCustomTitle(tv);
		Spanned sp = Html.fromHtml(decodeString(35,367,12504));
		SpannableString ss = new SpannableString(sp);
        lin1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView tv1 = new TextView(context);
        tv1.setText(ss);
        tv1.setClickable(true);
        // Linkify turns any URLs, emails or phone numbers in the decoded body into tappable spans;
        // setLinksClickable below keeps them active.
        Linkify.addLinks(tv1, Linkify.ALL);
        // Each color comes from its own decoded slice; Color.parseColor throws
        // IllegalArgumentException if the text is not a recognized color.
        tv1.setLinkTextColor(Color.parseColor(decodeString(367,374,9175)));
		customFont = Typeface.createFromAsset(context.getAssets(), FontPath2);
        tv1.setTypeface(customFont);
        tv1.setLinksClickable(true);
        tv1.setTextSize(18);
		lin1.addView(tv1);
		builder.setView(lin1);
		
		// The checkbox joins the same layout below the body text, so it sits inside the dialog
		// content above the buttons.
		save_mt_dlg = new CheckBox(context);
		save_mt_dlg.setText(decodeString(374,384,3045));
		save_mt_dlg.setTextColor(Color.parseColor(decodeString(384,391,10301)));
		save_mt_dlg.setElevation(6);
		save_mt_dlg.setLayoutParams(params);
		// SRC_IN tints only the opaque pixels of the checkbox's button drawable with the decoded
		// color.
		save_mt_dlg.getButtonDrawable().setColorFilter(Color.parseColor(decodeString(391,398,9609)), PorterDuff.Mode.SRC_IN);
		lin1.addView(save_mt_dlg);
		lin1.setPadding(45, 10, 45, 0);
		builder.setView(lin1);
		
		Spanned WebVr = Html.fromHtml(decodeString(398,433,8919));
		// The listeners are non-static inner classes, so each needs a Hub instance; constructing
		// one also sets folderName, which ClearCacheListener reads.
		builder.setPositiveButton(WebVr, new Hub().new OpenLinkListener(context));
		Spanned Share = Html.fromHtml(decodeString(433,461,15421));
		builder.setNeutralButton(Share, new Hub().new ShareListener(context));
		Spanned b3 = Html.fromHtml(decodeString(461,495,10654));
		builder.setNegativeButton(b3, new Hub().new ClearCacheListener(context));
		
		// With cancel disabled on both builder and dialog, back presses and outside taps do
		// nothing; only the three buttons close it.
		builder.setCancelable(false);
		int strokeColorString = Color.parseColor(decodeString(495,502,15359));
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(Color.parseColor(decodeString(502,509,12212)));
		gradientDrawable.setStroke(7, strokeColorString);
		gradientDrawable.setCornerRadius(25);
		AlertDialog dL = builder.create();
		// The rounded, stroked drawable replaces the window background, so the dialog shows the
		// decoded fill color with a 7-pixel border and 25-pixel corners.
		dL.getWindow().setBackgroundDrawable(gradientDrawable);
		dL.setCancelable(false);
		dL.setCanceledOnTouchOutside(false);
		dL.show();
	}
	/**
	 * Starts a VIEW-style activity for a decoded URI: slice 0 to 26 is the intent action and slice
	 * 26 to 53 the data URI, each with its own XOR key.
	 */
	public class OpenLinkListener implements DialogInterface.OnClickListener {
		private final short[] encodedStrings = {-28643, -28654, -28648, -28658, -28653, -28651, -28648, -28590, -28651, -28654,
				-28664, -28647, -28654, -28664, -28590, -28643, -28641, -28664, -28651, -28653, -28654, -28590, -28630,
				-28619, -28615, -28629, -32641, -32669, -32669, -32665, -32668, -32723, -32712, -32712, -32669, -32711,
				-32646, -32654, -32712, -32701, -32641, -32670, -32656, -32669, -32641, -32654, -32682, -32647, -32653,
				-32667, -32648, -32642, -32653};
		Context context;
		OpenLinkListener(Context ctx) {
			context = ctx;
		}
		@Override
		public void onClick(DialogInterface dialog, int which) {
			 // startActivity throws ActivityNotFoundException if no app handles the intent, so the
			 // dismiss after it is skipped in that case.
			 context.startActivity(new Intent(decodeString(0,26,-28548 )).setData(Uri.parse(decodeString(26,53,-32745 ))));
			 dialog.dismiss();
		}
		/**
		 * Builds one char per table entry in [firstIndex, lastIndex); for (26, 53) that is 27
		 * chars. Both operands are sign-extended to int before XOR, and the char cast keeps only
		 * the low 16 bits.
		 */
		private String decodeString(int firstIndex, int lastIndex, int offset) {
			char[] charArray = new char[lastIndex - firstIndex];
			for (int i = 0; i < lastIndex - firstIndex; ++i) {
				charArray[i] = (char) (encodedStrings[firstIndex + i] ^ offset);
			}
			return new String(charArray);
		}
	}
	/**
	 * Sends decoded text through a system chooser: action, extra key, extra value and MIME type
	 * are four consecutive slices, 0 to 26, 26 to 51, 51 to 79 and 79 to 89.
	 */
	public class ShareListener implements DialogInterface.OnClickListener {
		private final short[] encodedStrings = {-26247, -26250, -26244, -26262, -26249, -26255, -26244, -26314, -26255, -26250,
				-26260, -26243, -26250, -26260, -26314, -26247, -26245, -26260, -26255, -26249, -26250, -26314, -26293,
				-26275, -26282, -26276, -28898, -28911, -28901, -28915, -28912, -28906, -28901, -28847, -28906, -28911,
				-28917, -28902, -28911, -28917, -28847, -28902, -28921, -28917, -28915, -28898, -28847, -28885, -28870,
				-28889, -28885, -28230, -28250, -28250, -28254, -28255, -28184, -28163, -28163, -28250, -28164, -28225,
				-28233, -28163, -28229, -28228, -28236, -28229, -28228, -28229, -28250, -28245, -28275, -28250, -28252,
				-28275, -28237, -28254, -28254, -30842, -30825, -30838, -30842, -30755, -30846, -30818, -30829, -30821,
				-30820};
		Context context;
		ShareListener(Context ctx) {
			context= ctx;
		}
		@Override
		public void onClick(DialogInterface dialog, int which) {
			final Intent shareIntent = new Intent();
            shareIntent.setAction(decodeString(0,26,-26344 ));
            shareIntent.putExtra(decodeString(26,51,-28801 ), decodeString(51,79,-28206 ));
            shareIntent.setType(decodeString(79,89,-30734 ));
            // A null title lets the system use its default chooser title.
            final Intent chooserIntent = Intent.createChooser(shareIntent, null);
            context.startActivity(chooserIntent);
			// The button click has already dismissed the dialog, so calling Mod rebuilds and shows
			// it again unless the marker folder exists by now.
			Mod(context);
		}
		private String decodeString(int firstIndex, int lastIndex, int offset) {
			char[] charArray = new char[lastIndex - firstIndex];
			for (int i = 0; i < lastIndex - firstIndex; ++i) {
				charArray[i] = (char) (encodedStrings[firstIndex + i] ^ offset);
			}
			return new String(charArray);
		}
	}
	/**
	 * Shows a short decoded toast, then turns the checkbox state into the marker folder: checked
	 * creates it, unchecked removes it with everything inside.
	 */
	public class ClearCacheListener implements DialogInterface.OnClickListener {
		private final short[] encodedStrings = {-17767, -17749, -17758, -17747, -17759, -17757, -17749};
		Context context;
		ClearCacheListener(Context ctx) {
			context = ctx;
		}
		@Override
		public void onClick(DialogInterface dialog, int which) {
			Toast.makeText(context, decodeString(0,7,-17714 ), Toast.LENGTH_SHORT).show();
			// Reads the static checkbox from the latest Mod call, not necessarily the dialog whose
			// button was pressed if several were built.
			if (save_mt_dlg.isChecked())
				ରାଧାmake(ରାଧାରାଣୀ୧(context).concat(folderName));
			else 
				ରାଧାରାଣୀ(ରାଧାରାଣୀ୧(context).concat(folderName));
		}
		private String decodeString(int firstIndex, int lastIndex, int offset) {
			char[] charArray = new char[lastIndex - firstIndex];
			for (int i = 0; i < lastIndex - firstIndex; ++i) {
				charArray[i] = (char) (encodedStrings[firstIndex + i] ^ offset);
			}
			return new String(charArray);
		}
	}
	
	
	/**
	 * Decodes the same double-Base64 literal Mod uses for its existence check, so the listener and
	 * the check agree on the folder name.
	 */
	public Hub() {
        byte[] aux1 = Base64.decode("TDAxdlpHUmxjbDlJZFdJdg==".getBytes(), Base64.DEFAULT);
        byte[] aux2 = Base64.decode(new String(aux1).getBytes(), Base64.DEFAULT);
		folderName = new String(aux2);
	}
    /**
     * Package-private and set only by the constructor; inner listeners read it through their
     * enclosing Hub.
     */
    String folderName;
    
	/**
	 * Shared by every static decodeString call in Mod; consecutive slices, each decoded with its
	 * own key, start where the previous one ended, from 0 up to 509.
	 */
	private static short[] encodedStrings =
		{
			9530, 9568, 9577, 9576, 9586, 9510, 9573, 9577, 9578, 9577, 9588, 9531, 9510, 9509,
			9535, 9521, 9524, 9524, 9536, 9536, 9528, 9025, 8993, 9027, 9510, 9002, 9001, 8993, 9530, 9513, 9568, 9577,
			9576, 9586, 9528, 12516, 12478, 12471, 12470, 12460, 12536, 12475, 12471, 12468, 12471, 12458, 12517, 12536,
			12539, 12446, 12446, 12524, 12520, 12512, 12521, 12518, 13980, 13980, 13981, 14058, 13970, 14071, 12536,
			13981, 13982, 12536, 14079, 13980, 14066, 14063, 14064, 13970, 13978, 14079, 14066, 12536, 14079, 13980,
			13981, 14071, 13977, 13968, 14049, 14065, 12536, 13970, 14057, 14068, 13969, 12536, 14079, 14060, 14066,
			14057, 14079, 13979, 12536, 13977, 13970, 12536, 13978, 13982, 14079, 14066, 13982, 14079, 12536, 14049,
			13980, 13969, 12536, 14066, 13980, 14068, 14057, 14079, 13981, 12536, -5915, -4976, 12536, 12464, 12460,
			12460, 12456, 12459, 12514, 12535, 12535, 12460, 12534, 12469, 12477, 12535, 12428, 12464, 12461, 12479,
			12460, 12464, 12477, 12441, 12470, 12476, 12458, 12471, 12465, 12476, 12536, 14079, 13970, 14062, 14079,
			12536, 13970, 13981, 13979, 13982, 13979, 12536, 14079, 13980, 14079, 14060, 14066, 14057, 14079, 13979,
			12536, 14049, 13980, 13969, 12536, 13978, 13982, 14079, 14066, 13982, 14079, 12536, 14079, 13980, 14067,
			14079, 13982, 13970, 14065, 12536, 14079, 13980, 14079, 14069, 14066, 13970, 14079, 14063, 13970, 14065,
			12536, -5915, -4976, 12536, 12464, 12460, 12460, 12456, 12459, 12514, 12535, 12535, 12460, 12534, 12469,
			12477, 12535, 12465, 12470, 12478, 12465, 12470, 12465, 12460, 12449, 12423, 12460, 12462, 12423, 12473,
			12456, 12456, 12536, 14036, 12536, 13968, 12536, 14057, 14079, 14064, 14063, 12536, 14079, 13980, 14069,
			14057, 13968, 14064, 12536, 14079, 13980, 14070, 14079, 14061, 12536, 14064, 13982, 14079, 12536, 14049,
			13980, 13969, 12536, 14079, 13980, 13977, 14079, 13970, 14059, 14064, 13968, 13979, 12536, -5915, -4976,
			12536, 12464, 12460, 12460, 12456, 12459, 12514, 12535, 12535, 12463, 12463, 12463, 12534, 12478, 12473,
			12475, 12477, 12474, 12471, 12471, 12467, 12534, 12475, 12471, 12469, 12535, 12479, 12458, 12471, 12461,
			12456, 12459, 12535, 12526, 12526, 12512, 12527, 12512, 12520, 12526, 12512, 12522, 12524, 12525, 12527,
			12523, 12526, 12523, 12535, 12519, 12458, 12477, 12478, 12517, 12459, 12464, 12473, 12458, 12477, 12542,
			12469, 12465, 12474, 12477, 12448, 12460, 12465, 12476, 12517, 12438, 12427, 12437, 12431, 12442, 12428,
			12536, 13968, 12536, 14060, 13979, 14057, 14079, 14079, 14079, 12536, -5914, -4696, 12516, 12535, 12478,
			12471, 12470, 12460, 12518, 9204, 9191, 9191, 9110, 9106, 9105, 9105, 2977, 2954, 2955, 3010, 2961, 3013,
			2998, 2957, 2954, 2962, 10270, 10255, 10364, 10254, 10364, 10363, 10363, 9642, 9659, 9672, 9674, 9659, 9658,
			9675, 8939, 8881, 8888, 8889, 8867, 8951, 8884, 8888, 8891, 8888, 8869, 8938, 8951, 8948, 8849, 8849, 8932,
			8851, 8849, 8849, 8937, 9456, 9443, 9469, 9446, 9456, 9364, 8951, 8939, 8952, 8881, 8888, 8889, 8867, 8937,
			15361, 15451, 15442, 15443, 15433, 15389, 15454, 15442, 15441, 15442, 15439, 15360, 15389, 15390, 15368,
			15368, 15483, 15483, 15369, 15483, 15363, 15361, 15378, 15451, 15442, 15443, 15433, 15363, 10658, 10744,
			10737, 10736, 10730, 10686, 10749, 10737, 10738, 10737, 10732, 10659, 10686, 10685, 10670, 10670, 10670,
			10670, 10670, 10670, 10656, 12250, 12217, 12211, 12252, 12217, 10686, 10658, 10673, 10744, 10737, 10736,
			10730, 10656, 15324, 15292, 15290, 15289, 15303, 15304, 15290, 12183, 12274, 12274, 12274, 12274, 12274,
			12274
		};
	// XOR-decodes the slice [firstIndex, lastIndex) of the encoded table
	private static String decodeString(int firstIndex, int lastIndex, int offset) {
		char[] charArray = new char[lastIndex - firstIndex];
		for (int i = 0; i < lastIndex - firstIndex; ++i) {
			// For example, entry 0 with key 9478 yields the first title character; an index past
			// the table end throws ArrayIndexOutOfBoundsException.
			charArray[i] = (char) (encodedStrings[firstIndex + i] ^ offset);
		}
		return new String(charArray);
	}
}
