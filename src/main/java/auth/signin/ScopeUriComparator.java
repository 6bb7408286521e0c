/*
 * Orders Scope objects alphabetically by scope URI string; it holds no state, so all instances
 * behave alike.
 */
package auth.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeUriComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return scope.getScopeUri().compareTo(((Scope) obj2).getScopeUri());
    }
}
