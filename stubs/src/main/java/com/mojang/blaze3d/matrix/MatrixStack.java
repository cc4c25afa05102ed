// Stand-in for Minecraft 1.16.5's MatrixStack: carries no transforms.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
