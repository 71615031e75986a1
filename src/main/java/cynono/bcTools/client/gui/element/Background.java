/*
 * Draws a framed panel from one texture strip: a 1x1 tile repeated to fill the interior, TS-sized
 * tiles repeated along each enabled edge, and TS-sized corner tiles where two enabled edges meet.
 * Position, size, edge flags and texture offsets are public fields that draw reads again on every
 * call, so they can be changed between frames. The fill and each edge are shortened by TS on
 * whichever sides have a neighbouring edge drawn, so the pieces abut instead of overlapping.
 */
package cynono.bcTools.client.gui.element;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.lib.Textures;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class Background extends Gui
{
	public int id=0;
	public int x;
	public int y=0;
	
	public int width;
	public int height=0;
	
	public boolean drawTop;
	public boolean drawRight;
	public boolean drawBottom;
	public boolean drawLeft=false;
	
	public ResourceLocation	texture		= Textures.GUI_ELEMENTS;
	
	/**
	 * The draw code expects this layout, all in row TY. Corners sit at TX, TX+TS, TX+2*TS and
	 * TX+3*TS (top-right, bottom-right, bottom-left, top-left). Edges sit at TX+4*TS to TX+7*TS
	 * (top, right, bottom, left), then the fill tile at TCX.
	 */
	public int TY = 61;
	public int TX = 19;
	public int TS = 4;
	/**
	 * Computed once when the object is built (19 + 8*4 = 51 with the defaults), so changing TX or
	 * TS later leaves TCX at its old value.
	 */
	public int TCX = TX+8*TS;

	public Background(int id,int x,int y,int w,int h,boolean drawTop,boolean drawRight,boolean drawBottom,boolean drawLeft)
	{
		this.id=id;
		this.x = x;
		this.y = y;
		this.width = w;
		this.height = h;
		this.drawTop = drawTop;
		this.drawRight = drawRight;
		this.drawBottom = drawBottom;
		this.drawLeft = drawLeft;
	}
	public Background(int id,int x,int y,int w,int h)
	{
		// The default frame leaves the left edge and both left corners off.
		this(id,x,y,w,h,true,true,true,false);
	}

	public void draw(TextureManager renderEngine)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        renderEngine.func_110577_a(texture);
        
		// These are where the right and bottom strips start, one tile in from the far side; x=10
		// with width=40 gives 46.
		int edgeRightStart = x+width-TS;
		int edgeBottomStart = y+height-TS;
        
        int edgelessWidth = width-2*TS;
        int edgelessHeight = height- 2*TS;
        
        //Background
        drawPatternedRect(
        		x+(drawLeft?TS:0), 
        		y+(drawTop?TS:0), 
        		width-(drawRight?TS:0)-(drawLeft?TS:0), 
        		height-(drawBottom?TS:0)-(drawTop?TS:0), 
        		TCX, TY, 1, 1);
        
        // Edge length drops TS for each end that has a perpendicular edge, leaving room for the
        // corner. With width 40, TS 4, left off and right on, the top runs 36 pixels from x as
        // nine tiles.
        if(drawTop)
        	drawTexturedLine(x+(drawLeft?TS:0), y, (drawLeft?(drawRight?edgelessWidth:width-TS):(drawRight?width-TS:width)), TX+4*TS, TY, TS, TS, true);
        
        if(drawRight)
        	drawTexturedLine(edgeRightStart, y+(drawTop?TS:0), (drawTop?(drawBottom?edgelessHeight:height-TS):(drawBottom?height-TS:height)), TX+5*TS, TY, TS, TS, false);
        
        if(drawBottom)
        	drawTexturedLine(x+(drawLeft?TS:0), edgeBottomStart, (drawLeft?(drawRight?edgelessWidth:width-TS):(drawRight?width-TS:width)), TX+6*TS, TY, TS, TS, true);
        
        if(drawLeft)
        	drawTexturedLine(x, y+(drawTop?TS:0), (drawTop?(drawBottom?edgelessHeight:height-TS):(drawBottom?height-TS:height)), TX+7*TS, TY, TS, TS, false);
        
        // Corners come last and only where both adjoining edges are on, which matches the gaps the
        // edge strips left.
        if(drawTop && drawRight)
        	func_73729_b(edgeRightStart, y, TX, TY, TS, TS);
        if(drawBottom && drawRight)
        	func_73729_b(edgeRightStart, edgeBottomStart, TX+TS, TY, TS, TS);
        if(drawBottom && drawLeft)
        	func_73729_b(x, edgeBottomStart, TX+2*TS, TY, TS, TS);
        if(drawTop && drawLeft)
        	func_73729_b(x, y, TX+3*TS, TY, TS, TS);
	}

	
	private void drawPatternedRect(int x, int y, int width, int height, int texX, int texY, int texW, int texH)
	{
		// Tiles step by texW and texH, so a size that is not a multiple of the step draws one last
		// tile past the given width or height; zero or negative sizes draw nothing.
		for(int i=0;i<width;i+=texW)
		{
			for(int j=0; j<height; j+=texH)
			{
				func_73729_b(x+i, y+j, texX, texY, texW, texH);
			}
		}
	}
	private void drawTexturedLine(int x, int y, int length, int texX, int texY, int texW, int texH, boolean horizontal)
	{
		// Same stepping as drawPatternedRect, along x when horizontal and along y otherwise; the
		// step is texW in both directions.
		if(horizontal)
		{
			for(int i=0;i<length;i+=texW)
			{
				func_73729_b(x+i, y, texX, texY, texW, texH);
			}
		}
		else
		{
			for(int i=0;i<length;i+=texW)
			{
				func_73729_b(x, y+i, texX, texY, texW, texH);
			}
		}
	}
}
