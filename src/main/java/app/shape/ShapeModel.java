package app.shape;

/** A rounded shape's corner sizes and the treatments that draw each corner. */
public class ShapeModel {

    public CornerSizeSource topLeftCornerSize;
    public CornerSizeSource topRightCornerSize;
    public CornerSizeSource bottomRightCornerSize;
    public CornerSizeSource bottomLeftCornerSize;
    public com.bumptech.glide.SharedBase topLeftCorner;
    public com.bumptech.glide.SharedBase topRightCorner;
    public com.bumptech.glide.SharedBase bottomRightCorner;
    public com.bumptech.glide.SharedBase bottomLeftCorner;
}
