/*
 * One Comparator class holds three orders, chosen by kind. Kind 0 sorts Pairs by the area of their
 * Rect second value, largest first. Kind 1 sorts PriceBean.Data by getPaixu ascending. Any other
 * kind sorts constructors by parameter count, most first.
 */
package app.overlay;

import android.graphics.Rect;

import com.auto.fairy.bean.PriceBean;

import java.lang.reflect.Constructor;
import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class MultiKeyComparator implements Comparator {
    public final int kind;

    public MultiKeyComparator(int kind2) {
        this.kind = kind2;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (this.kind) {
            case 0:
                // The arguments are swapped to get descending order: areas 200 for t and 25 for t2
                // give compareValues(25, 200) < 0, so t comes first.
                return ComparisonsKt.compareValues(Integer.valueOf(((Rect) ((Pair) t2).getSecond()).width() * ((Rect) ((Pair) t2).getSecond()).height()), Integer.valueOf(((Rect) ((Pair) t).getSecond()).width() * ((Rect) ((Pair) t).getSecond()).height()));
            case 1:
                return ComparisonsKt.compareValues(((PriceBean.Data) t).getPaixu(), ((PriceBean.Data) t2).getPaixu());
            default:
                return ComparisonsKt.compareValues(Integer.valueOf(((Constructor) t2).getParameterTypes().length), Integer.valueOf(((Constructor) t).getParameterTypes().length));
        }
    }
}
