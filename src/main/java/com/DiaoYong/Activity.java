package com.DiaoYong;

import mutil.LS;

/**
 * Entry point that AdActivity calls first on start: shows the startup notice.
 */
public final class Activity{

	private Activity(){}

	public static void Begin(android.app.Activity activity){
		LS.show(activity);
	}
}
