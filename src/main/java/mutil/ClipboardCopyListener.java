/*
 * Dialog click listener that puts its stored text on the system clipboard, reaching the clipboard
 * service through the static context kept in StartupNotice.
 */
package mutil;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

final class ClipboardCopyListener implements DialogInterface.OnClickListener{

	final StartupNotice holder;
	final String text;

	ClipboardCopyListener(StartupNotice holder,String text){
		this.holder=holder;
		this.text=text;
	}

	/**
	 * The button index is ignored, so every button given this listener copies the same text.
	 */
	@Override
	public final void onClick(DialogInterface dialog,int which){
		((ClipboardManager)StartupNotice.context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
	}
}
