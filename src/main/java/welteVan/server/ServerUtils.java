/*
 * Static helpers for the recommendation client: signing request URLs, downloading APKs into an
 * app-private directory, installing, detecting and launching packages, and a category label
 * lookup. Signing uses two static values, timeOffset from setTimeOffset and secretKey read from
 * ConfigStore when the class loads.
 */
package welteVan.server;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import welteVan.billingDemo.ConfigStore;
import com.loopj.android.http.AsyncHttpClient;

public class ServerUtils {
	
    private static long timeOffset = 0;
    private static final String secretKey = ConfigStore.getInstance().getSecretKey();
    
    /**
     * serverTime is in seconds: with server 1000 and local 990 the offset becomes 10, and later
     * call_id values are local time plus 10.
     */
    public static void setTimeOffset(long serverTime) {
    	Date localTime = new Date();
    	timeOffset = serverTime - (localTime.getTime() / 1000);
    }
    
    public static void installApk(Context context, File apkFile) {
		Intent intent = new Intent();
		// Required when the context is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(android.content.Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apkFile),"application/vnd.android.package-archive");
		context.startActivity(intent);
    }
    
    public static void downloadApk(Context context, String downloadUrl, boolean replace, DownloadCallback callback) {
		if (downloadUrl.length() >= 8) {
			// file name is the URL without its first seven characters, slashes replaced
			String fileName = downloadUrl.substring(7).replace('/', '_');
			String dstDir = "RYS_DOWNLOADS";
			
			File fDstDir = context.getDir(dstDir, Context.MODE_PRIVATE);
			String dstPath = fDstDir.getAbsolutePath() + "/" + fileName;
			File f = new File(dstPath);
			if (f.exists() && !replace) {
				if (callback != null) {
					callback.onDownloadComplete(f);
				}
			}

			// When the file exists and replace is false, only the earlier callback fires;
			// otherwise a fresh download overwrites the same path.
			if (replace || !fDstDir.exists() || !f.exists()) {
	        	final AsyncHttpClient client = new AsyncHttpClient();
	            client.get(downloadUrl, new DownloadHandler(f, callback));
			}
		}
    }
    
    public static boolean isPackageInstalled(Context context, String packageName) {
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
		
		List<String> installedPackageNames = new ArrayList<String>();
		if (installedPackages != null) {
			for (int j=0; j<installedPackages.size(); j++) {
				PackageInfo item = installedPackages.get(j);
				installedPackageNames.add(item.packageName);
			}
		}
		// Exact match against the collected names; a null list yields false.
		return installedPackageNames.contains(packageName);
    }
    
    public static void launchApp(Context context, String packageName) {
    	try {
    		// Any exception, such as one from a null launch intent, is swallowed and the call does
    		// nothing.
    		context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
    	} catch(Exception e) {
    	}
    }
    
	/**
	 * Ids 2 and 9 share one label; any id outside 1 to 11 gets the default label.
	 */
	public static String getCategoryName(int categoryId) {
		switch (categoryId) {
			case 1:
				return "休闲";
			case 2:
			case 9:
				return "射击";
			case 3:
				return "动作";
			case 4:
				return "角色";
			case 5:
				return "棋牌";
			case 6:
				return "竞速";
			case 7:
				return "卡牌";
			case 8:
				return "塔防";
			case 10:
				return "模拟";
			case 11:
				return "节奏";
			default:
				return "精品";
		}
	}
    
    public static String buildSignedUrl(String query) {
    	Date date = new Date();
    	// Added before sorting, so the timestamp is covered by the signature too.
    	query += "&call_id=" + (date.getTime() / 1000 + timeOffset);
    	
    	// sort parameters
    	String[] paras = query.split("&");
    	// Sorts whole name=value strings, so cmd=x&data=d&game_id=5&call_id=9 is signed as
    	// call_id=9, cmd=x, data=d, game_id=5 joined with no separator.
    	Arrays.sort(paras);
    	
    	// signed message: sorted parameters concatenated, with the data parameter URL-decoded
    	String message = "";
    	for (int i=0; i<paras.length; i++) {
    		String s = paras[i];
    		
    		int index = s.indexOf("data=");
    		if (index >= 0) {
    			// The substring keeps the data= prefix, and decoding undoes URLEncoder, so the
    			// signed value is the PayloadEncoder output itself.
    			String data = s.substring(index);
    			try {
					message += URLDecoder.decode(data, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
    		} else {
    			message += s;
    		}
    	}
    	
    	String baseURL = System.getProperty("recommend.server", "http://203.0.113.10:80/?");
    	// The URL keeps the original parameter order, since only the signed message is sorted; the
    	// secret key is hashed but never sent.
    	return baseURL + query + "&sign=" + md5(message + secretKey);
    }
    
    /**
     * Generates an MD5 hash of the specified string.
     *
     * @param s to hash
     *
     * @return lowercase hex hash of string
     */
    public static String md5(String s) {
       MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes("UTF-8"));
            byte[] messageDigest = digest.digest();
            // Create Hex String
            StringBuilder hexString = new StringBuilder(messageDigest.length * 2);
            for (byte aMessageDigest : messageDigest) {
                // Masking gives 0 to 255; values below 16 get a leading zero so each byte yields
                // two digits, such as 0a, for 32 characters in all.
                if ((aMessageDigest & 0xFF) < 0x10) {
                	hexString.append("0");
                }
                hexString.append( Integer.toHexString(aMessageDigest & 0xFF));
            }
            return hexString.toString();
       } catch (final NoSuchAlgorithmException e) {
           throw new RuntimeException("Huh, MD5 should be supported?", e);
       } catch (final UnsupportedEncodingException e) {
           throw new RuntimeException("Huh, UTF-8 should be supported?", e);
       }
    }
}
