// Stand-in for Play services' Api.Client, whose minimum services version the availability cache
// (MultiHandler kind 13) looks up.
package images;

public interface Client {
    int getMinApkVersion();
}
