package app.textedit;

import android.graphics.Paint;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * One text on a picture: drawn at (x, y) with paint, placed by matrix (view coordinates);
 * relativeMatrix is the same place relative to the editor's canvas matrix.
 */
public class TextItem extends TextParcelable {
    public String text;
    public float x;
    public float y;
    public TextMatrix matrix = new TextMatrix();
    public TextMatrix relativeMatrix;
    public transient Paint paint;

    public TextItem(String text, float x, float y, int color, float textSize) {
        this.text = text;
        this.x = x;
        this.y = y;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeInt(paint.getColor());
        out.writeFloat(paint.getTextSize());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(in.readInt());
        paint.setTextSize(in.readFloat());
    }
}
