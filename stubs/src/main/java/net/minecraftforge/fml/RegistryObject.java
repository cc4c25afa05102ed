// Stand-in for Forge 36's RegistryObject: holds its value from the start.
package net.minecraftforge.fml;

public class RegistryObject<T> {
	private final T value;

	public RegistryObject(T value) {
		this.value = value;
	}

	public T get() {
		return value;
	}
}
