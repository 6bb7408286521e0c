/*
 * Inflates the navigation resource directly with a NavInflater, with no NavController or host, so
 * the tests read the graph's structure without navigating. One test checks the start destination
 * and the actions that lead away from it, and the other resolves a link through the graph's own
 * matching.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavAction;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.NavGraphNavigator;

import androidx.fragment.app.FragmentActivity;

import com.pttplc.EVme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's one navigation graph (res/navigation/main_graph.xml) as MainActivity's host inflates it:
 * it starts at the first screen, whose routes (home, onboarding, maintenance) and the app-wide
 * actions (force update, document, web page, overlays) lead to their screens, and the in-app links
 * open their screens with their arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class MainGraphTest {

    /**
     * Each test inflates its own graph on a fresh activity. The inflater looks up a navigator for
     * each element by its tag, so the graph, fragment and dialog navigators are all registered
     * here before inflating.
     */
    private NavGraph inflate() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), 1));
        provider.addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        return new NavInflater(activity, provider).inflate(R.xml.main_graph);
    }

    @Test
    public void firstScreenRoutesAndGlobalActionsReachTheirScreens() {
        NavGraph graph = inflate();
        assertEquals(R.id.firstScreenFragment, graph.getStartDestinationId());
        NavDestination first = graph.findNode(R.id.firstScreenFragment);
        assertEquals(R.id.homeFragment, first.getAction(R.id.action_firstScreenFragment_to_homeFragment).getDestinationId());
        assertEquals(R.id.maintenanceFragment, first.getAction(R.id.action_firstScreenFragment_to_maintenanceFragment).getDestinationId());
        assertEquals(R.id.onBoardingFragment, first.getAction(R.id.action_firstScreenFragment_to_onBoardFragment).getDestinationId());

        // Each row pairs the id of an action declared on the root graph with the id of the
        // destination it must lead to.
        int[][] global = {
                {R.id.action_global_to_forceUpdateFragment, R.id.forceUpdateFragment},
                {R.id.action_global_to_documentDetailFragment, R.id.documentDetailFragment},
                {R.id.action_global_webviewFragment, R.id.webViewFragment},
                {R.id.action_global_to_photoViewFragment, R.id.photoViewFragment},
                {R.id.action_global_GeneralErrorAlertFragment, R.id.generalErrorAlertFragment},
        };
        for (int[] a : global) {
            NavAction action = graph.getAction(a[0]);
            assertNotNull(action);
            assertEquals(a[1], action.getDestinationId());
            // The destination must also exist inside the graph, and not only be named by the
            // action.
            assertNotNull(graph.findNode(a[1]));
        }
        // every destination is a direct child of the root graph but the transport mini app's
        for (NavDestination d : graph) assertTrue(!(d instanceof NavGraph) || d.getId() == R.id.mini_nav_transport);
    }

    @Test
    public void inAppLinkOpensTransactionDetailWithItsArguments() {
        NavGraph graph = inflate();
        Uri link = Uri.parse("app://payment/transaction-detail?paymentId=pay-7&merchant=RENTAL");
        // matchDeepLink compares the URI with every deep-link pattern in the graph and returns the
        // best match, or null when no pattern matches.
        NavDestination.DeepLinkMatch match = graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(link).build());
        assertNotNull(match);
        assertEquals(R.id.transactionDetailsFragment, match.getDestination().getId());
        // The arguments are taken from the link's query by name: paymentId=pay-7 gives "pay-7" and
        // merchant=RENTAL gives "RENTAL".
        Bundle args = match.getMatchingArgs();
        assertEquals("pay-7", args.getString("paymentId"));
        assertEquals("RENTAL", args.getString("merchant"));
    }
}
