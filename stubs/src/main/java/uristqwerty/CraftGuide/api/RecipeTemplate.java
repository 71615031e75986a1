// Stand-in for uristqwerty.CraftGuide.api.RecipeTemplate (CraftGuide API): a slot layout recipes are added with.
package uristqwerty.CraftGuide.api;

public interface RecipeTemplate {
}
