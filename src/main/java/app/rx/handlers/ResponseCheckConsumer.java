/*
 * RxJava consumer that, when enabled, throws a RuntimeException with the response message for a
 * Response whose status code is not 200; other values pass silently.
 */
package app.rx.handlers;

import com.garvefen.net.bean.Response;

import io.reactivex.functions.Consumer;

public final class ResponseCheckConsumer implements Consumer {

    public final boolean enabled ;

    public ResponseCheckConsumer(boolean enabled){
        this.enabled = enabled ;
    }

    @Override
    public final void accept(Object obj) {
        if (enabled && obj instanceof Response) {
            Response response = (Response) obj;
            if (response.getStatusCode() != 200) {
                // An exception thrown from a consumer is routed by RxJava to the stream's error
                // path.
                throw new RuntimeException(response.getMessage());
            }
        }
    }
}
