// Stand-in for Play services' Task under this name; the checked result throws an IOException failure as it is.
package tasks;

import java.io.IOException;

public interface ResultData extends Task {
    default Object getCheckedResult() throws IOException {
        if (getException() instanceof IOException) {
            throw (IOException) getException();
        }
        return getResult();
    }
}
