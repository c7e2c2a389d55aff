// Stand-in for Play Services ads' search-ad request parameters.
package request;

import java.util.HashMap;
import java.util.Map;

public final class AdRequestConfig {
    public Object query;
    public Object pubId;
    public Object mappver;
    public Object extras = new HashMap<String, String>();
}
