// Stand-in for CameraX's ResolutionFilter.
package ordering;

import java.util.ArrayList;
import java.util.List;

public interface ReorderHandler {
    List reorder(int rotation, ArrayList sizes);
}
