/*
 * Client screen for a TerminalMenu that hosts a single TerminalWidget drawn inside a sprite
 * border. The constructor sizes the screen from the terminal's character grid plus a 12-unit
 * margin on every side. method_25426 builds the widget at that same 12-unit inset, and the border
 * in method_2389 reaches 12 units back out, so the three sets of numbers must stay in step. Key,
 * release and drag events go to child elements first, and the widget is updated on every
 * method_37432 call.
 */
package com.fennotec.ccterminals.client;

import com.fennotec.ccterminals.TerminalMenu;

import dan200.computercraft.client.gui.ClientComputerActions;
import dan200.computercraft.client.gui.GuiSprites;
import dan200.computercraft.client.gui.widgets.TerminalWidget;
import dan200.computercraft.core.input.ComputerInput;
import dan200.computercraft.core.input.UserComputerInput;
import dan200.computercraft.shared.computer.core.ComputerFamily;
import dan200.computercraft.shared.computer.terminal.NetworkedTerminal;

import java.util.Optional;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_465;

import org.jspecify.annotations.Nullable;
import org.lwjgl.glfw.GLFW;

public class TerminalScreen extends class_465<TerminalMenu> {
    /**
     * Null until method_25426 runs, so any method that may be called before it, such as
     * method_37432 and method_2389, checks for null first.
     */
    private @Nullable TerminalWidget terminal;
    private final ComputerFamily family;

    public TerminalScreen(TerminalMenu menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title);
        // The family only chooses which border textures method_2389 draws. Input handling is
        // chosen separately, from the menu's isColour() flag.
        this.family = menu.isColour() ? ComputerFamily.ADVANCED : ComputerFamily.NORMAL;

        NetworkedTerminal term = menu.getTerminal();
        // The size is the widget's size plus 24, which is 12 on each side. For example, if the
        // widget is 300 wide, field_2792 becomes 324.
        this.field_2792 = TerminalWidget.getWidth(term.getWidth()) + 24;
        this.field_2779 = TerminalWidget.getHeight(term.getHeight()) + 24;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        NetworkedTerminal terminalData = this.field_2797.getTerminal();
        // Colour menus get a TerminalInputHandler and all others a KeyboardOnlyInputHandler. Both
        // are built from the menu's field_7763, and the widget then reads input through
        // UserComputerInput.
        ComputerInput input = field_2797.isColour()
                ? new TerminalInputHandler(field_2797.field_7763)
                : new KeyboardOnlyInputHandler(field_2797.field_7763);
        UserComputerInput userInput = new UserComputerInput(input, terminalData);
        ClientComputerActions actions = new ClientComputerActions(this.field_2797);
        // The +12 offset matches the 24 added to field_2792 and field_2779 in the constructor,
        // which centres the widget inside the margin.
        this.terminal = method_37063(
                new TerminalWidget(terminalData, userInput, actions, field_2776 + 12, field_2800 + 12));
        method_25395(this.terminal);
    }

    @Override
    public void method_37432() {
        super.method_37432();
        if (this.terminal != null) {
            this.terminal.update();
        }
    }

    @Override
    public boolean method_25404(int key, int scancode, int modifiers) {
        // Tab goes to the focused terminal instead of cycling focus
        if (key == GLFW.GLFW_KEY_TAB && method_25399() != null && method_25399() == this.terminal) {
            return this.method_25399().method_25404(key, scancode, modifiers);
        }

        return super.method_25404(key, scancode, modifiers);
    }

    @Override
    public boolean method_25406(double x, double y, int button) {
        // method_25398(false) is called before any child sees the release. The child found at the
        // pointer by method_19355 then gets the first chance to handle it, and the superclass
        // handles it only if the child does not.
        this.method_25398(false);
        final Optional<class_364> child = this.method_19355(x, y);
        if (child.isPresent() && child.get().method_25406(x, y, button)) {
            return true;
        }
        return super.method_25406(x, y, button);
    }

    @Override
    public boolean method_25403(double x, double y, int button, double deltaX, double deltaY) {
        // A drag goes first to the element from method_25399, whatever lies under the pointer. The
        // superclass handles it only when there is no such element or that element declines.
        if (this.method_25399() != null && this.method_25399().method_25403(x, y, button, deltaX, deltaY))
            return true;
        return super.method_25403(x, y, button, deltaX, deltaY);
    }

    @Override
    public void method_25395(@Nullable class_364 listener) {
        // Calls with the listener that method_25399 already returns are ignored, so the superclass
        // is not invoked again for it.
        if (listener != this.method_25399()) {
            super.method_25395(listener);
        }
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        super.method_25394(graphics, mouseX, mouseY, partialTicks);
        // method_2380 runs after the superclass has drawn everything, so its output goes on top.
        method_2380(graphics, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 graphics, float partialTicks, int mouseX, int mouseY) {
        // Until the widget exists there is no position to frame, so nothing is drawn.
        if (this.terminal == null) return;
        GuiSprites.ComputerTextures textures = GuiSprites.getComputerTextures(family);
        // The border starts 12 above and left of the widget and is 24 wider and taller. For a
        // widget at (100, 50) that is 300 by 200, the border covers (88, 38) with size 324 by 224.
        graphics.method_52706(textures.border(),
                this.terminal.method_46426() - 12, this.terminal.method_46427() - 12,
                this.terminal.method_25368() + 24, this.terminal.method_25364() + 24);

    }

    @Override
    protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
    }
}
