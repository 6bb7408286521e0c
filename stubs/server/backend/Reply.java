package backend;

/** A response with a status other than 200, or with no body. Handlers may also return any object (200, as JSON). */
public final class Reply {
    public final int status;
    public final Object body;

    private Reply(int status, Object body) {
        this.status = status;
        this.body = body;
    }

    public static Reply of(int status, Object body) {
        return new Reply(status, body);
    }

    public static Reply ok(Object body) {
        return new Reply(200, body);
    }

    /** 204, no body (for Completable / Response<Unit> calls). */
    public static Reply noContent() {
        return new Reply(204, null);
    }

    /**
     * An error with HTTP status {@code http} in the BaseResponse shape the app reads from error
     * bodies (ErrorMapper etc.): {"code":"400","message":message,"error":..,"status":status,...};
     * {@code status} is the backend's own error code (e.g. a SolvilixErrorCodeEnum value).
     */
    public static Reply error(int http, String status, String message) {
        return new Reply(http, Json.obj("code", String.valueOf(http), "message", message,
                "error", reason(http), "timestamp", Json.now(), "status", status));
    }

    private static String reason(int http) {
        switch (http) {
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 409: return "Conflict";
            case 503: return "Service Unavailable";
            default: return http >= 500 ? "Internal Server Error" : "Error";
        }
    }

    public static Reply notFound(String message) {
        return error(404, "data_not_found", message);
    }

    public static Reply badRequest(String message) {
        return error(400, "BAD_REQUEST", message);
    }
}
