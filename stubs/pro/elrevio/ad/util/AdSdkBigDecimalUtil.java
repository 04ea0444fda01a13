package pro.elrevio.ad.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in for the ad SDK's decimal helper (pro.elrevio.ad, not served): a quotient rounded half up
 * to a scale.
 */
public final class AdSdkBigDecimalUtil {
    private AdSdkBigDecimalUtil() {
    }

    public static double div(double dividend, double divisor, int scale) {
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
