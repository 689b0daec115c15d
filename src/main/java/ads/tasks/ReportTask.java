/*
 * Runnable that has the owner apply a request and then send it through
 * MeasurementFrontend.sendRequest with the stored time and force flag; sendRequest runs only after
 * applyRequest returns, on the same thread.
 */
package ads.tasks;

public final class ReportTask implements Runnable {
    public final ReportRequest request;
    public final long time;
    public final boolean force;
    public final MeasurementFrontend owner;

    public ReportTask(MeasurementFrontend owner, ReportRequest request, long time, boolean force) {
        this.request = request;
        this.time = time;
        this.force = force;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ReportRequest request = this.request;
        MeasurementFrontend owner = this.owner;
        owner.applyRequest(request);
        MeasurementFrontend.sendRequest(owner, request, time, force);
    }
}
