package app.activityresult;

import app.contract.ResultContract;
import app.registry.ResultRegistry;

/**
 * Builds result handlers from a request code and a value provider.
 */
public abstract class ActivityResultHelper {

    /**
     * One registry shared by every launcher this class builds.
     */
    public static final ResultRegistry resultRegistry = new ResultRegistry(19);

    /**
     * Combines a contract for the request code, the value provider and the shared registry.
     */
    public static androidx.activity.result.AttributesOrLauncher createResultLauncher(int requestCode, ValueProvider valueProvider) {
        // A new contract on each call, so each launcher keeps its own request code.
        ResultContract contract = new ResultContract(requestCode);
        return new androidx.activity.result.AttributesOrLauncher(contract, valueProvider, resultRegistry, 18);
    }
}
