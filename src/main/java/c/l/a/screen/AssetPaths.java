/*
 * Static asset settings: each path helper prefixes a fixed folder, so fontPath("a.fnt") gives
 * "font/a.fnt", and applyInterpolation passes both a_2 values to the given p.
 */
package c.l.a.screen;

import c.d.a.e.a.b;
import c.d.a.e.p;
import c.d.a.e.p.a_2;

/**
 * 资源路径与纹理的默认设置
 */
public abstract class AssetPaths {
    public static a_2 interpolation=a_2.Linear;
    /**
     * Copied from interpolation once, when the class loads; later assignments to interpolation
     * leave this value unchanged.
     */
    public static a_2 defaultInterpolation =interpolation;
    public static b atlas=null;
    /**
     * 设置纹理的默认过滤方式
     */
    public static void applyInterpolation(p target){
        target.a(interpolation,defaultInterpolation);
    }
    public static String fontPath(String path){
         return "font/"+path;
    }
    public static String particlePath(String path){
        return "particle/"+path;
    }
    public static String soundPath(String path){
        return "sound/"+path;
    }
    public static String atlasPath(String path){
        return "textureAtlas/"+path;
    }
}
