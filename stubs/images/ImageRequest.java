// Stand-in for the Play services client whose minimum services version the availability cache
// (MultiHandler kind 13) looks up: only the key it is looked up by.
package images;

public interface ImageRequest {
    int getKey();
}
