// Stands in for GPUImage's tone curve filter (obfuscated app.gpufilter.CurveTextureFilter): reads a
// Photoshop .acv curve file and maps each channel through its curve on the CPU.
package app.gpufilter;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import filter.EffectFilter;

public class CurveTextureFilter extends EffectFilter {
    public int[] curveTexture = {-1};
    /** Per input level 0..255, how far each curve moves it (output less input). */
    public List<Float> rgbCurve = new ArrayList<>();
    public List<Float> redCurve = new ArrayList<>();
    public List<Float> greenCurve = new ArrayList<>();
    public List<Float> blueCurve = new ArrayList<>();

    /** The .acv format: version, curve count, then per curve a point count and (output, input) pairs, all big-endian shorts 0..255; curves: rgb, red, green, blue. */
    public void setFromCurveFileInputStream(InputStream input) {
        try {
            DataInputStream in = new DataInputStream(input);
            in.readShort();
            int count = in.readShort();
            List<List<Float>> curves = new ArrayList<>();
            for (int n = 0; n < count; n++) {
                int points = in.readShort();
                float[] xs = new float[points];
                float[] ys = new float[points];
                for (int p = 0; p < points; p++) {
                    ys[p] = in.readShort();
                    xs[p] = in.readShort();
                }
                curves.add(spline(xs, ys));
            }
            input.close();
            rgbCurve = curves.get(0);
            redCurve = curves.size() > 1 ? curves.get(1) : rgbCurve;
            greenCurve = curves.size() > 2 ? curves.get(2) : identity();
            blueCurve = curves.size() > 3 ? curves.get(3) : identity();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static List<Float> identity() {
        List<Float> deltas = new ArrayList<>();
        for (int i = 0; i < 256; i++) {
            deltas.add(0f);
        }
        return deltas;
    }

    /** A natural cubic spline through the points, sampled at 0..255, as deltas from the identity. */
    private static List<Float> spline(float[] x, float[] y) {
        int n = x.length;
        double[] m = new double[n];
        if (n > 2) {
            double[] a = new double[n];
            double[] b = new double[n];
            for (int i = 1; i < n - 1; i++) {
                double h0 = x[i] - x[i - 1];
                double h1 = x[i + 1] - x[i];
                double r = 6 * ((y[i + 1] - y[i]) / h1 - (y[i] - y[i - 1]) / h0);
                double d = 2 * (h0 + h1) - h0 * a[i - 1];
                a[i] = h1 / d;
                b[i] = (r - h0 * b[i - 1]) / d;
            }
            for (int i = n - 2; i > 0; i--) {
                m[i] = b[i] - a[i] * m[i + 1];
            }
        }
        List<Float> deltas = new ArrayList<>();
        int k = 0;
        for (int v = 0; v < 256; v++) {
            float out;
            if (v <= x[0]) {
                out = y[0];
            } else if (v >= x[n - 1]) {
                out = y[n - 1];
            } else {
                while (v > x[k + 1]) {
                    k++;
                }
                double h = x[k + 1] - x[k];
                double t0 = x[k + 1] - v;
                double t1 = v - x[k];
                out = (float) (m[k] * t0 * t0 * t0 / (6 * h) + m[k + 1] * t1 * t1 * t1 / (6 * h)
                        + (y[k] / h - m[k] * h / 6) * t0 + (y[k + 1] / h - m[k + 1] * h / 6) * t1);
            }
            deltas.add(Math.min(Math.max(out, 0f), 255f) - v);
        }
        return deltas;
    }

    /** Each channel through its own curve plus the rgb curve, as ViewUpdateTask uploads them. */
    @Override
    protected void color(float[] c, float u, float v) {
        List<List<Float>> curves = List.of(redCurve, greenCurve, blueCurve);
        for (int i = 0; i < 3; i++) {
            int level = Math.round(c[i] * 255f);
            c[i] = clamp(level + curves.get(i).get(level) + rgbCurve.get(level), 0f, 255f) / 255f;
        }
    }
}
