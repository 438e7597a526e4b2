// Stand-in for the User Messaging Platform's consent debug settings (not served here).
package b0;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public final List<String> testDeviceIds;

    public f_2(List<String> testDeviceIds) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }
}
