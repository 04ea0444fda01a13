package processing;

import android.graphics.Matrix;

import app.common.Shape;

/** Stand-in for the ML Kit transform of a shape by a matrix (renamed in the first commit). */
public final class Transform {
    public final Shape shape;
    public final Matrix matrix;

    public Transform(Shape shape, Matrix matrix) {
        this.shape = shape;
        this.matrix = matrix;
    }
}
