/*
 * Carries a success flag plus, depending on the constructor, a message or a code. Whichever of
 * those is not set stays null or 0.
 */
package app.model;

public class Result {

    public boolean success;
    public int code;
    public String message;

    public Result(boolean success){
        this.success=success;
    }

    public Result(boolean success,String msg){
        this.success=success;
        this.message=msg;
    }

    public Result(boolean success, Integer code){
        this.success=success;
        this.code=code;
    }

}
