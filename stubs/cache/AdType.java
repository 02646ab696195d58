// Stand-in for Glide's cache Key under the name the code uses (its active-resources map, merged into MultiRoleHelper kind 12).
package cache;

public interface AdType {
}
