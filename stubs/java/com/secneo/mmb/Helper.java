// Stand-in for an app-protection shell (com.secneo.mmb.Helper): installing it does nothing here.
package com.secneo.mmb;

import android.content.Context;

public class Helper {
	public static void install(Context context) {
	}
}
