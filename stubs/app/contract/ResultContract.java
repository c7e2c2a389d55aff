// Stand-in for androidx ActivityResultContract, merged by kind.
package app.contract;

public class ResultContract {

    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }
}
