package hosting;

import results.Result;

/**
 * Receives the results that arrive after the first one.
 */
public interface TaskHost {
    void onResult(Result result);
}
