/*
 * Runs one connection request against a ServiceOwner while holding its lock f. It records the
 * caller's completion source in the owner's set e, attaches a bc5 listener for when that task
 * completes, counts the attempt on the owner's counter k, and then hands the request to
 * ServiceOwner.b.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask extends d5a {
    public final TaskCompletionSource completionSource;
    public final ConnectCallbackTwo request;
    public final ServiceOwner client;

    public ConnectTask(ServiceOwner serviceOwner, TaskCompletionSource completionSource2, TaskCompletionSource completionSource3, ConnectCallbackTwo request2) {
        // The first completion source goes to d5a, and the second is kept here as the one
        // registered with the owner.
        super(completionSource2);
        this.completionSource = completionSource3;
        this.request = request2;
        this.client = serviceOwner;
    }

    @Override
    public final void a() {
        synchronized (this.client.f) {
            ServiceOwner serviceOwner = this.client;
            TaskCompletionSource completionSource2 = this.completionSource;
            serviceOwner.e.add(completionSource2);
            completionSource2.getTask().addOnCompleteListener(new bc5(serviceOwner, completionSource2, (byte) 21));
            // getAndIncrement returns the count from before this call, so any earlier attempt logs
            // the message; the request is passed on in both cases.
            if (this.client.k.getAndIncrement() > 0) {
                this.client.b.a("Already connected to the service.");
            }
            ServiceOwner.b(this.client, this.request);
        }
    }
}
