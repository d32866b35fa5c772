package listing;

import java.util.ArrayList;

// Takes a list delivered by a posted callback.
public interface ListReceiver {

    void onListReceived(ArrayList list);

    static void receive(ListReceiver receiver, ArrayList list) {
        receiver.onListReceived(list);
    }
}
