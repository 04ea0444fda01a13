/*
 * Static helpers for the package: tables that map small integer codes to names or to other codes,
 * logging and string wrappers, the field-descriptor chaining used by the encoders' static blocks,
 * and a fixed service iterator. The methods share no state. Each table is a switch over codes
 * starting at 1, and the tables differ only in how they treat a code out of range: some return the
 * four-character string "null", while others throw NullPointerException through throw null.
 * toPayCode and mapResultCode convert between the 1–8 result codes and four-digit codes.
 */
package app.flow;

import android.widget.LinearLayout;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ue;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.xd;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import org.json.JSONObject;

/** Shared helpers: code and name lookups, logging and field descriptor setup. */
public abstract class EncoderUtils {

  /**
   * Maps each code 1–16 to a distinct value, for example 9 to 3, 12 to 9, 15 to 20 and 16 to -1.
   * The outputs follow no arithmetic pattern, so each entry must be kept explicitly. Any value
   * outside 1–16 throws NullPointerException.
   */
  public static int toProtoValue(int i) {
    switch (i) {
      case 16:
        return -1;
      case 1:
        return 0;
      case 9:
        return 3;
      case 2:
        return 1;
      case 3:
        return 2;
      case 4:
        return 4;
      case 5:
        return 5;
      case 6:
        return 6;
      case 12:
        return 9;
      case 13:
        return 10;
      case 11:
        return 11;
      case 7:
        return 12;
      case 10:
        return 13;
      case 14:
        return 15;
      case 8:
        return 8;
      case 15:
        return 20;
      default:
        throw null;
    }
  }

  /**
   * An unknown code returns the literal text "null", not a null reference, so a null check cannot
   * detect it. workerStateName, backpressureName and resultStatusName follow the same convention.
   */
  public static String stageName(int i) {
    switch (i) {
      case 1:
        return "INITIALIZE";
      case 2:
        return "RESOURCE_CACHE";
      case 3:
        return "DATA_CACHE";
      case 4:
        return "SOURCE";
      case 5:
        return "ENCODE";
      case 6:
        return "FINISHED";
      default:
        return "null";
    }
  }

  public static String workerStateName(int i) {
    if (i == 1) {
      return "INITIALIZE";
    }
    if (i == 2) {
      return "SWITCH_TO_SOURCE_SERVICE";
    }
    if (i != 3) {
      return "null";
    }
    return "DECODE_DATA";
  }

  public static String backpressureName(int i) {
    if (i == 1) {
      return "SUSPEND";
    }
    if (i == 2) {
      return "DROP_OLDEST";
    }
    if (i != 3) {
      return "null";
    }
    return "DROP_LATEST";
  }

  /**
   * Accepts exactly the codes 1–16, the same range as toProtoValue. Some codes share one label (5,
   * 6 and 7 share one, 8 and 9 another), so a name cannot be mapped back to a single code. Code 4
   * is reached only in the innermost switch, and values outside 1–16 throw NullPointerException.
   */
  public static String networkTypeName(int i) {
    if (i == 16) {
      return "none";
    }
    if (i == 1) {
      return "WIFI";
    }
    if (i == 2) {
      return "unicom2G";
    }
    if (i == 3) {
      return "mobile2G";
    }
    switch (i) {
      case 5:
      case 6:
      case 7:
        return "telecom3G";
      case 8:
      case 9:
        return "unicom3G";
      default:
        switch (i) {
          case 10:
            return "LTE";
          case 11:
            return "IDEN";
          case 12:
            return "HSUPA";
          case 13:
            return "HSPA";
          case 14:
            return "HSPAP";
          case 15:
            return "5G";
          default:
            switch (i) {
              case 4:
                return "telecom2G";
              default:
                throw null;
            }
        }
    }
  }

  public static String resultStatusName(int i) {
    if (i == 1) {
      return "OK";
    }
    if (i == 2) {
      return "TRANSIENT_ERROR";
    }
    if (i != 3) {
      return "null";
    }
    return "FATAL_ERROR";
  }

  /**
   * Codes 1–6 each give a fixed action string. Unlike stageName, any other code throws
   * NullPointerException instead of returning "null".
   */
  public static String actionUrl(int i) {
    if (i == 1) {
      return "none";
    }
    if (i == 2) {
      return "js://wappay";
    }
    if (i == 3) {
      return "js://update";
    }
    if (i == 4) {
      return "loc:openweb";
    }
    if (i == 5) {
      return "loc:setResult";
    }
    if (i != 6) {
      throw null;
    }
    return "loc:exit";
  }

  /**
   * Uses the same 1–8 codes as toPayCode and gives a fixed message for each. Other values throw
   * NullPointerException.
   */
  public static String resultMessage(int i) {
    if (i == 2) {
      return "系统繁忙，请稍后再试";
    }
    if (i == 4) {
      return "网络连接异常";
    }
    if (i == 6) {
      return "参数错误";
    }
    if (i == 8) {
      return "支付结果确认中";
    }
    switch (i) {
      case 1:
        return "处理成功";
      case 3:
        return "用户取消";
      case 5:
        return "支付未完成";
      case 7:
        return "重复请求";
      default:
        throw null;
    }
  }

  /**
   * Codes 1–3 count as not failed and 4–5 as failed. Every other value, including 0, throws
   * NullPointerException rather than returning false.
   */
  public static boolean isFailure(int i) {
    if (i == 1 || i == 2 || i == 3) {
      return false;
    }
    if (i != 4 && i != 5) {
      throw null;
    }
    return true;
  }

  /**
   * Maps the codes 1–8 to four-digit codes, for example 1 to 9000, 3 to 6001 and 8 to 8000. Other
   * values throw NullPointerException.
   */
  public static int toPayCode(int i) {
    if (i == 2) {
      return 4000;
    }
    if (i == 4) {
      return 6002;
    }
    if (i == 6) {
      return 4001;
    }
    if (i == 8) {
      return 8000;
    }
    switch (i) {
      case 1:
        return 9000;
      case 3:
        return 6001;
      case 5:
        return 6007;
      case 7:
        return 5000;
      default:
        throw null;
    }
  }

  /**
   * Goes the other way from toPayCode: 9000 gives 1, 6001 gives 3, 6002 gives 4, 4001 gives 6,
   * 5000 gives 7 and 8000 gives 8. Every other input falls through to 2. For example, 4000
   * (toPayCode of 2) returns 2, and 6007 (toPayCode of 5) also returns 2.
   */
  public static int mapResultCode(int i) {
    if (i != 4001) {
      if (i != 5000) {
        if (i != 8000) {
          if (i != 9000) {
            if (i != 6001) {
              if (i != 6002) {
                return 2;
              }
              return 4;
            }
            return 3;
          }
          return 1;
        }
        return 8;
      }
      return 7;
    }
    return 6;
  }

  /**
   * defaultValue is parsed before the lookup, so a non-numeric default throws NumberFormatException
   * even when the key is present.
   */
  public static int optIntOrDefault(String defaultValue, JSONObject json, String key) {
    return json.optInt(key, new Integer(defaultValue).intValue());
  }

  /**
   * Appends the unsigned hexadecimal form of i, for example 255 as "ff" and -1 as "ffffffff", then
   * logs the whole buffer under tag. The appended text stays in the caller's buffer.
   */
  public static void logHex(int i, StringBuilder sb, String tag) {
    sb.append(Integer.toHexString(i));
    com.kwad.sdk.core.e.c_2.d(tag, sb.toString());
  }

  /**
   * Adds i2, i3 and i4 to the value returned for i. Int addition wraps silently on overflow.
   */
  public static int computeHash4(int i, int i2, int i3, int i4) {
    return xd.g(i) + i2 + i3 + i4;
  }

  /**
   * Returns normally only for null; any non-null argument throws ClassCastException.
   */
  public static void checkNull(ue value) {
    if (value != null) {
      throw new ClassCastException();
    }
  }

  /**
   * Three-argument form of computeHash4, with the same wrapping addition.
   */
  public static int computeHash3(int i, int i2, int i3) {
    return xd.g(i) + i2 + i3;
  }

  /**
   * Finishes the current builder, discards its built result, and returns a fresh builder for the
   * field named nextName.
   */
  public static fields.FieldBuilder encodeNamedField(proto.ProtoTag protoTag, fields.FieldBuilder builder, String nextName) {
    builder.addProperty(protoTag.buildProperty());
    builder.build();
    // The returned builder has no property yet, so the caller must finish it with another
    // encodeNamedField or with writeFieldValueLast.
    return new fields.FieldBuilder(nextName);
  }

  /**
   * The File is appended through its toString, which is its path, so "a/", new File("b") and
   * ".txt" give "a/b.txt".
   */
  public static String concatPath(String prefix, File file, String suffix) {
    return new StringBuilder(prefix).append(file).append(suffix).toString();
  }

  /**
   * Works like encodeNamedField but opens no next builder. Unlike encodeAndFinish, it does not
   * return the built result.
   */
  public static void writeFieldValue(proto.ProtoTag protoTag, fields.FieldBuilder builder) {
    builder.addProperty(protoTag.buildProperty());
    builder.build();
  }

  /**
   * Appends getMessage to the caller's buffer before logging it. A null message appends the text
   * "null".
   */
  public static void logError(Exception exception, StringBuilder sb, String tag) {
    sb.append(exception.getMessage());
    Log.e(tag, sb.toString());
  }

  /**
   * Returns the built FieldInfo so the caller can keep it; the other field helpers drop it.
   */
  public static encoding.FieldInfo encodeAndFinish(proto.ProtoTag protoTag, fields.FieldBuilder builder) {
    builder.addProperty(protoTag.buildProperty());
    return builder.build();
  }

  public static com.kwad.sdk.commercial.c_2 buildCommercialEvent(String category, double value, String extraKey, String extraValue) {
    return com.kwad.sdk.commercial.c_2.AJ().cu(category).i(value).N(extraKey, extraValue);
  }

  /**
   * Returns an iterator over a one-element list that holds a new Android main-dispatcher factory.
   * Any Throwable raised while creating it is rethrown as ServiceConfigurationError, the error
   * type that ServiceLoader iteration reports.
   */
  public static Iterator loadServices() {
    try {
      return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
    } catch (Throwable throwable) {
      throw new ServiceConfigurationError(throwable.getMessage(), throwable);
    }
  }

  /**
   * Returns the whole buffer, not just the appended part, and text and c stay in sb.
   */
  public static String appendWithSuffix(StringBuilder sb, String text, char c) {
    sb.append(text);
    sb.append(c);
    return sb.toString();
  }

  public static String appendUrl(String url, StringBuilder sb) {
    sb.append(UMLogUtils.makeUrl(url));
    return sb.toString();
  }

  /**
   * Takes the tag's build result instead of buildProperty and opens no further builder, so every
   * encoder ends its chain with this call.
   */
  public static void writeFieldValueLast(proto.ProtoTag protoTag, fields.FieldBuilder builder) {
    builder.addProperty(protoTag.build());
    builder.build();
  }

  /**
   * writeFieldValueLast for the encoders that name the tag and builder common.ProtoTag and
   * schema.FieldBuilder.
   */
  public static void complete(common.ProtoTag protoTag, schema.FieldBuilder builder) {
    writeFieldValueLast(protoTag, builder);
  }

  /**
   * Appends the throwable's toString, which includes its class name. logError, by contrast,
   * appends only getMessage.
   */
  public static void logThrowable(String message, Throwable throwable, String tag) {
    android.util.Log.e(tag, new StringBuilder(message).append(throwable).toString());
  }

  public static void logBoolean(String message, boolean value, String tag) {
    // Boolean values appear as "true" or "false" after the message.
    com.kwad.sdk.core.e.c_2.d(tag, new StringBuilder(message).append(value).toString());
  }

  public static void logDebug(String message, String detail, String tag) {
    com.kwad.sdk.core.e.c_2.d(tag, new StringBuilder(message).append(detail).toString());
  }

  public static void logExceptionTag(String message, Exception exception, String tag) {
    android.util.Log.e(tag, new StringBuilder(message).append(exception).toString());
  }
}
