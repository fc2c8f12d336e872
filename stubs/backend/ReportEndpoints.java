package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in backend area (see BackendServer): reports. A signed-in user reports another user or
 * something of theirs with a reason; the reports are kept in arrival order with the reporter.
 */
public final class ReportEndpoints implements BackendServer.Endpoints {

    /** One report as the server took it. */
    public static final class Report {
        public final String reporterId;
        public final String reportedUserId;
        public final String reportEntityId;
        public final String reportMessage;
        public final String reportType;

        Report(String reporterId, JsonObject body) {
            this.reporterId = reporterId;
            this.reportedUserId = BackendServer.string(body, "reportedUserId");
            this.reportEntityId = BackendServer.string(body, "reportEntityId");
            this.reportMessage = BackendServer.required(BackendServer.string(body, "reportMessage"), "reportMessage");
            this.reportType = BackendServer.required(BackendServer.string(body, "reportType"), "reportType");
        }
    }

    public final List<Report> reports = new CopyOnWriteArrayList<>();

    @Override
    public void register(BackendServer server) {
        server.post("api/user/userReport", call -> {
            reports.add(new Report(call.userId(), call.json()));
            return new JsonObject();
        });
    }
}
