/*
 * Static Android helpers in three groups: permission-gated network and telephony queries that
 * return a sentinel when a permission is missing, and builders for store URIs and VIEW intents
 * that merge caller query parameters without letting them replace id or referrer. The third group
 * is index checks that format their messages with TextFormat.lenientFormat. The network queries
 * share hasPermission, buildOverlayIntent reuses buildPlayStoreUri, and the index checks share
 * outOfBoundsMessage.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Map;
import java.util.Set;

public abstract class AndroidNetworkUtils {
   /**
    * 0 is PackageManager.PERMISSION_GRANTED, so any other result counts as not granted.
    */
   public static final boolean hasPermission(Context context, String permission) {
      return context.checkSelfPermission(permission) == 0;
   }

   /**
    * Returns -1 without ACCESS_NETWORK_STATE, for null capabilities, or when none of transports 3,
    * 1 and 0 is present. The transports are checked in that order, so a network with both 3 and 1
    * yields 9.
    */
   public static final int getTransportType(Context context, NetworkCapabilities capabilities) {
      return !hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") ? -1 : (capabilities == null
         ? -1
         : (
            capabilities.hasTransport(3)
               ? 9
               : (capabilities.hasTransport(1) ? 1 : (capabilities.hasTransport(0) ? 0 : -1))
         ));
   }

   /**
    * Gives the ordinal of the active network's DetailedState, or -1 when the permission is missing
    * or there is no active network.
    */
   public static final int getActiveNetworkState(Context context) {
      if (hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
         NetworkInfo activeNetworkInfo = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
         if (activeNetworkInfo != null) {
            return activeNetworkInfo.getDetailedState().ordinal();
         }
      }
      return -1;
   }

   /**
    * TelephonyManager is queried only if READ_PHONE_STATE is granted or, from API 33 on,
    * READ_BASIC_PHONE_STATE is granted; otherwise the result is 0.
    */
   public static final int getDataNetworkType(Context context) {
      return !hasPermission(context, "android.permission.READ_PHONE_STATE") && (
            Build.VERSION.SDK_INT < 33 || !hasPermission(context, "android.permission.READ_BASIC_PHONE_STATE")
         )
         ? 0
         : context.getSystemService(TelephonyManager.class).getDataNetworkType();
   }

   /**
    * Builds an https URI on play.google.com with path d, then appends each map entry in iteration
    * order. Keys and values must be Strings, and the keys id and referrer are skipped so they
    * never duplicate the fixed pair.
    */
   public static Uri buildPlayStoreUri(String packageName, String referrer, Map queryParameters) {
      Uri.Builder builder = new Uri.Builder()
         .scheme("https")
         .authority("play.google.com")
         .path("d")
         .appendQueryParameter("id", packageName)
         .appendQueryParameter("referrer", referrer);
      if (queryParameters != null) {
         for (Map.Entry entry : (Set<Map.Entry>) queryParameters.entrySet()) {
            String key = (String) entry.getKey();
            if (!key.equals("id") && !key.equals("referrer")) {
               builder.appendQueryParameter(key, (String) entry.getValue());
            }
         }
      }
      return builder.build();
   }

   /**
    * Uses the same query merging as buildPlayStoreUri, but with path store/apps/details; the VIEW
    * intent is pinned to com.android.vending.
    */
   public static Intent buildPlayStoreIntent(String packageName, String referrer, Map queryParameters) {
      Uri.Builder builder = new Uri.Builder()
         .scheme("https")
         .authority("play.google.com")
         .path("store/apps/details")
         .appendQueryParameter("id", packageName)
         .appendQueryParameter("referrer", referrer);
      if (queryParameters != null) {
         for (Map.Entry entry : (Set<Map.Entry>) queryParameters.entrySet()) {
            String key = (String) entry.getKey();
            if (!key.equals("id") && !key.equals("referrer")) {
               builder.appendQueryParameter(key, (String) entry.getValue());
            }
         }
      }
      Uri uri = builder.build();
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      intent.setPackage("com.android.vending");
      return intent;
   }

   /**
    * A catalog_token entry ends up twice: once as a URI query parameter, because only id and
    * referrer are filtered out, and once as a string extra.
    */
   public static Intent buildOverlayIntent(String packageName, String referrer, String callerId, Map queryParameters) {
      Intent intent = new Intent("android.intent.action.VIEW", buildPlayStoreUri(packageName, referrer, queryParameters));
      intent.setPackage("com.android.vending");
      intent.putExtra("overlay", true);
      intent.putExtra("callerId", callerId);
      if (queryParameters != null) {
         String catalogToken = (String) queryParameters.get("catalog_token");
         if (catalogToken != null) {
            intent.putExtra("catalog_token", catalogToken);
         }
      }

      intent.putExtra("hsdp_caller_source", "hpoa");
      return intent;
   }

   /**
    * Calls SystemProperties.get(String) by reflection. Any exception and any non-String result
    * give null.
    */
   public static String getSystemProperty(String key) {
      try {
         Object value = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class).invoke(null, key);
         if (value instanceof String) {
            return (String) value;
         }
      } catch (Exception e) {}
      return null;
   }

   public static int combineHash(int hash, int fragment) {
      return HashUtils.hashCombineInt(hash, fragment, 31);
   }

   /**
    * Used for an index already known to be out of range, and a negative index is reported first.
    * For example, (5, 3, "index") gives "index (5) must not be greater than size (3)". A negative
    * size goes to ErrorReporter.fail instead.
    */
   public static String outOfBoundsMessage(int index, int size, String desc) {
      if (index < 0) {
         return TextFormat.lenientFormat("%s (%s) must not be negative", desc, index);
      }
      if (size >= 0) {
         return TextFormat.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
      }
      ErrorReporter.fail(MessageFormatter.concat(size, "negative size: "));
      return null;
   }

   /**
    * Accepts 0 <= index < size. For index 3 and size 3 the message is "index (3) must be less than
    * size (3)". A negative index is reported as negative even when size is negative too.
    */
   public static void checkElementIndex(int index, int size) {
      if (index >= 0 && index < size) {
         return;
      }
      String message;
      if (index >= 0) {
         if (size < 0) {
            ErrorReporter.fail(MessageFormatter.concat(size, "negative size: "));
            return;
         }
         message = TextFormat.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
      } else {
         message = TextFormat.lenientFormat("%s (%s) must not be negative", "index", index);
      }
      throw new IndexOutOfBoundsException(message);
   }

   /**
    * Unlike checkElementIndex, this allows index == size, a position just past the last element.
    */
   public static void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         ErrorReporter2.throwIndexError(outOfBoundsMessage(index, size, "index"));
      }
   }

   /**
    * Accepts 0 <= start <= end <= size. The message blames start first, then end, then their
    * order: start 4, end 2, size 5 gives "end index (2) must not be less than start index (4)".
    */
   public static void checkPositionIndexes(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         throw new IndexOutOfBoundsException(
            (start >= 0 && start <= size
                  ? (end >= 0 && end <= size ? TextFormat.lenientFormat("end index (%s) must not be less than start index (%s)", end, start) : outOfBoundsMessage(end, size, "end index"))
                  : outOfBoundsMessage(start, size, "start index")
            )
         );
      }
   }
}
