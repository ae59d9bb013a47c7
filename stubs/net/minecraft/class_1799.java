// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private final int maxStackSize;
    private int count;

    public class_1799(class_1792 item, int count, int maxStackSize) {
        this.item = item;
        this.count = count;
        this.maxStackSize = maxStackSize;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7914() {
        // Returns the constructor's fixed value, whereas Minecraft reads the maximum from the
        // stack's components.
        return maxStackSize;
    }
}
