package app.permission.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Turns each trigger item into one request for all the given permissions, answered with true when
 * every one of them is granted.
 */
public final class PermissionTransformer implements ObservableTransformer<Object, Boolean> {
    private final PermissionRequester requester;
    private final String[] permissions;

    public PermissionTransformer(PermissionRequester requester, String[] permissions) {
        this.requester = requester;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Boolean> apply(Observable<Object> upstream) {
        return upstream.flatMap(trigger -> requester.request(permissions));
    }
}
