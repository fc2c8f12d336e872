/*
 * Contract for reacting to one callback action, given the intent and its parsed parameters.
 */
package auth.callback;

import android.content.Intent;
import android.os.Bundle;

public interface ActionHandler {

    void handle(Intent intent, Bundle bundle);

}
