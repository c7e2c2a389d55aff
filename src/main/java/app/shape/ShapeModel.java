package app.shape;

/** A rounded shape's corner sizes and the treatments that draw each corner. */
public class ShapeModel {

    public CornerSizeSource topLeftCornerSize;
    public CornerSizeSource topRightCornerSize;
    public CornerSizeSource bottomRightCornerSize;
    public CornerSizeSource bottomLeftCornerSize;
    public com.bumptech.glide.e_2 topLeftCorner;
    public com.bumptech.glide.e_2 topRightCorner;
    public com.bumptech.glide.e_2 bottomRightCorner;
    public com.bumptech.glide.e_2 bottomLeftCorner;
}
