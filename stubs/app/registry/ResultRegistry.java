// Stand-in for androidx ActivityResultRegistry, merged by kind.
package app.registry;

public class ResultRegistry {

    public final int kind;

    public ResultRegistry(int kind) {
        this.kind = kind;
    }
}
