/*
 * Checks the network status screen in the two ways it gets its sections: from the login screen's
 * network icon, and from an Intent that carries a sections JSON under NETWORK_REMOTE_DATA. Each
 * test waits until done() reports the check finished. It then flattens every adapter row into one
 * newline-joined string and matches that string with startsWith, contains, a count, or a regex.
 * The second test stops and restarts GatewayServer on the same port. This shows that tapping one
 * row rechecks only that row, and that the refresh button rechecks the whole list.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import stubs.gateway.GatewayServer;

/** The network check, with its sections from the login failure's extra or from the bundled asset. */
public class SBHNetworkStatusActivityTest extends AppTestBase {

    /** Every row as the list draws it (the screen shows only the first ones). */
    @SuppressWarnings("unchecked")
    private static String rows(SBHNetworkStatusActivity screen) {
        // A fresh view holder is created and bound for every position, so rows that are not laid
        // out on screen are included too; findViewHolderForAdapterPosition would only reach the
        // visible ones.
        RecyclerView list = screen.findViewById(R.id.rv_network_status);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The holder is created with the position's own view type, so a section title and an
            // address row each get the layout their type binds into.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            shown.append(textOf(row.itemView));
        }
        return shown.toString();
    }

    /**
     * The check counts as finished only when the refresh button is enabled again and its text is
     * exactly 重新检测; tests poll this through waitFor before reading any row.
     */
    private static boolean done(SBHNetworkStatusActivity screen) {
        TextView retest = screen.findViewById(R.id.btn_refresh);
        return retest.isEnabled() && "重新检测".contentEquals(retest.getText());
    }

    @Test
    public void theLoginScreensIconChecksTheAppsOwnServers() {
        // The cast assumes startApp's first screen is the login screen, and it fails otherwise.
        LoginActivity login = (LoginActivity) startApp();
        login.findViewById(R.id.iv_network).performClick();
        // Robolectric only records the Intent the icon's click starts; launch builds the activity
        // from that recorded Intent.
        SBHNetworkStatusActivity screen = launch(nextStartedActivity());
        assertTrue(waitFor(() -> done(screen)));
        String shown = rows(screen);
        // Passing shown as the message prints every row when the prefix check fails; the first
        // three lines are the section title, the item name and its URL.
        assertTrue(shown, shown.startsWith("网关服务\n应用网关\nhttps://gateway.example/app-gateway/ys-app/account/login\n"));
        assertTrue(shown.contains("升级服务\n") && shown.contains("文件服务\n"));
        // those hosts cannot be reached from here: the probe finds each one down
        assertEquals(3, shown.split("\n异常\n", -1).length - 1);
    }

    @Test
    public void eachAddressShowsItsStatusAndARowOrTheWholeListIsCheckedAgain() throws Exception {
        // Binding port 0 takes a free port, and closing the socket right away leaves a port that
        // nothing listens on, so the probe of that address fails.
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // One section with two items: the gateway's upgrade endpoint, which is reachable while
        // GatewayServer runs, and the closed port.
        String sections = "{\"sections\":[{\"title\":\"应用网关\",\"items\":[{\"name\":\"网关\",\"url\":\"" + gateway
                + "/hlw-upgrade/findUpgrade\"},{\"name\":\"关闭的端口\",\"url\":\"http://127.0.0.1:" + closed + "/\"}]}]}";
        startApp(); // on the login screen, whose failed login passes the gateway's sections
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SBHNetworkStatusActivity.class)
                .putExtra("NETWORK_REMOTE_DATA", sections);
        SBHNetworkStatusActivity screen = launch(intent);
        assertTrue(waitFor(() -> done(screen)));
        String shown = rows(screen);
        // (?s) lets . match newlines; each item must show its name, a URL line, a status, and a
        // figure in ms, in that order.
        assertTrue(shown, shown.matches("(?s)应用网关\n网关\n.*\n正常\n\\d+ms\n关闭的端口\n.*\n异常\n\\d+ms\n"));

        // the gateway goes down: its row, tapped, is checked again alone
        GatewayServer.stop();
        RecyclerView list = screen.findViewById(R.id.rv_network_status);
        // Position 0 is the section title, so the gateway item sits at position 1.
        View gatewayRow = list.findViewHolderForAdapterPosition(1).itemView;
        gatewayRow.performClick();
        // The regex requires the 异常 status to come after the gateway's name and before the
        // closed-port row, so it tests that row alone.
        assertTrue(waitFor(() -> rows(screen).matches("(?s).*网关\n.*\n异常\n.*\n关闭的端口\n.*")));

        GatewayServer.start(Integer.parseInt(gateway.replaceAll(".*:(\\d+)/.*", "$1")));
        screen.findViewById(R.id.btn_refresh).performClick();
        // After the full recheck at least one row, the restarted gateway, must read 正常 again.
        assertTrue(waitFor(() -> done(screen) && rows(screen).contains("\n正常\n")));
    }
}
