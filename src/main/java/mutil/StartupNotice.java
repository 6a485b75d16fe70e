package mutil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * Startup notice: a dialog with the activity's title whose one button copies that title to the
 * clipboard.
 */
public final class StartupNotice{

	static Context context;

	private StartupNotice(){}

	/**
	 * The button copies the title as read here, not as it is later.
	 */
	public static void show(Activity activity){
		context=activity;
		// valueOf turns a null title into the text "null" instead of throwing.
		String text=String.valueOf(activity.getTitle());
		new AlertDialog.Builder(activity).setMessage(text).setPositiveButton("复制",new ClipboardCopyListener(new StartupNotice(),text)).show();
	}
}
