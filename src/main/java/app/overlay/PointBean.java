/*
 * Immutable pair of float coordinates with value equality and a readable toString.
 */
package app.overlay;

public final class PointBean {
    public final float x;

    public final float y;

    public PointBean(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public String toString() {
        return "PointBean(x=" + this.x + ", y=" + this.y + ")";
    }

    /**
     * Computes 31 times x's float hash plus y's. This matches equals, which compares both
     * coordinates with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointBean)) {
            return false;
        }
        PointBean pointBean = (PointBean) obj;
        return Float.compare(this.x, pointBean.x) == 0 && Float.compare(this.y, pointBean.y) == 0;
    }
}
