/*
 * Base for builders that turn a Request into a ProcessingTask. Subclasses may fail with
 * RequestException.
 */
package app.transport;

import errors.RequestException;
import processing.ProcessingTask;
import request.Request;

public abstract class RequestBuilder extends BaseRequestBuilder {

    public RequestBuilder(com.bumptech.glide.RequestBuilderContext context) {
        super(context);
    }

    public abstract ProcessingTask createTask(Request request) throws RequestException;
}
