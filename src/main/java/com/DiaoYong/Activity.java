package com.DiaoYong;

import mutil.StartupNotice;

/**
 * Entry point that AdActivity calls first on start: shows the startup notice.
 */
public final class Activity{

	private Activity(){}

	/**
	 * Call on the main thread: it builds and shows a dialog.
	 */
	public static void Begin(android.app.Activity activity){
		StartupNotice.show(activity);
	}
}
