// Stand-in for Material's ShapePath.ShadowCompatOperation (base type only).
package app.shape;

public abstract class ShadowCompatOperation {
}
