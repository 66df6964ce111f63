' Stand-in for the UFT driver script that BUSINESS FUNCTION runs: the real one has UFT build a business
' function from the exported template and adds its name as the last line of ActionKeywords.txt.
' UFT is a host program that this project does not hold.
WScript.Echo "Would read C:\IAS\IAS_UFT_UTILITY\Short Hand Keywords Template.xls"
