/*
 * Base proxy in which every registration hook does nothing and getCurrentLanguage returns null.
 * ClientProxy overrides these hooks to do client-only registration.
 */
package cynono.bcTools.core.proxy;

public class CommonProxy {

	/**
	 * Renderer caller-method
	 */
	public void registerRenderer(){
	}


	/**
	 * TileEntitySpecial-Renderers
	 */
	public void registerTileEntityRenderers() {
	}

	/**
	 * KeyBinding - Handler/Methods
	 */
	public void registerKeyHandler() {
	}

	public void setKeyBinding(String name, int value) {
	}

	/**
	 * Event Handler
	 */
	public void registerEventHandler() {
	}

	/**
	 * Tick handler
	 */
	public void registerTickHandler() {
	}

	public String getCurrentLanguage(){
		return null;
	}
}
