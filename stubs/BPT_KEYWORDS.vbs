' Stand-in for the script that builds an ALM business process test from the exported template.
' ALM is a host program that this project does not hold.
WScript.Echo "Would read C:\IAS\IAS_UFT_UTILITY\Short Hand Keywords Template.xls"
