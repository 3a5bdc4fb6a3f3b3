/*
 * A data node whose modifyData ignores its input and returns itself.
 */
package unnamed;

public final class ResultHolder extends NodeBase implements DataNode {
    public ResultState result;

    @Override
    public final Object modifyData(Object input) {
        return this;
    }
}
