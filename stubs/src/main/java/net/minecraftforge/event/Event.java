/* Stand-in for Forge's Event (net.minecraftforge.event): base of the events posted on an EventBus. */
package net.minecraftforge.event;

public class Event {
	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		canceled = cancel;
	}
}
