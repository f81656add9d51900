/*
 * Base64 text on one line: NO_WRAP leaves out line breaks.
 */
package welteVan.server;

import android.util.Base64;

public class PayloadEncoder {

	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
