/*
 * Data for one image bucket: ids and orientations at matching indices, name, cover id and display
 * items.
 */
package gallery;

import java.util.ArrayList;

public final class Album {
    public final ArrayList imageIds;
    public final ArrayList orientations;
    public String name;
    public long coverId;
    public int bucketId;
    public ArrayList items;

    public Album() {
        imageIds = new ArrayList();
        orientations = new ArrayList();
    }
}
