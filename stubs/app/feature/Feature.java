// Stand-in for Play services' Feature (only its type is used).
package app.feature;

public class Feature {
}
